/*
 * Mutable pair of an Entry reference and an int count. They start as null and 0.
 */
package app.protocol;

public final class ValueHolder {
    public Entry target;
    public int count;
}
