/*
 * Declares a public utility class that has no fields or methods.
 */
package tv.libre.x5.util;

public class ExtendUtil {

}
