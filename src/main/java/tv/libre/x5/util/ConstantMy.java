/*
 * Holds shared string constants: a charset name and a fixed label.
 */
package tv.libre.x5.util;

public class ConstantMy {
    public static final String UTF8 = "utf-8";
    public static final String LIBRE = "libre";
}
