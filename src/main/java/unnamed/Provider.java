package unnamed;

/** The speaking voice: the Kokoro speakers Emma and Isabella, or the Piper voice. Stored by name. */
public enum Provider {
    /**
     * Stored by name, so renaming a constant breaks stored choices.
     */
    EMMA,
    ISABELLA,
    PIPER
}
