/*
 * Immutable pairing of an int index with a String name.
 */
package app.scope;

public final class IndexedName {
    public final int index;
    public final String name;

    public IndexedName(int index, String name) {
        this.index = index;
        this.name = name;
    }
}
