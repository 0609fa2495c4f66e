/*
 * Declares an empty public class with no fields or methods.
 */
package tv.libre.x5;

public class DataBindingTriggerClass {
}
