/*
 * Mutable holder pairing an untyped options object with an enabled flag.
 */
package unnamed;

public final class DisplayOptions {
    public Object options;
    public boolean enabled;
}
