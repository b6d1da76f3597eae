package unnamed;

/**
 * Options and an enabled flag, both public and mutable.
 */
public final class DisplayOptions extends OptionsBase {
    public OptionsValue options;
    public boolean enabled;
}
