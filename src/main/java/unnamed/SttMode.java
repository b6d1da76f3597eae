package unnamed;

/** Where requests are answered: chosen automatically, on the device only, or by the cloud model. Stored by name. */
public enum SttMode {
    /**
     * Stored by name. configOf reads an unmatched name as AUTO, so renaming a constant resets the
     * setting.
     */
    AUTO,
    LOCAL,
    CLOUD
}
