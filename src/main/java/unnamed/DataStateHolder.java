/*
 * Holds one mutable, untyped value that callers read and overwrite directly.
 */
package unnamed;

public final class DataStateHolder {
    public Object state;
}
