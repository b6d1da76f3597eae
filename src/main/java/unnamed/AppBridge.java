package unnamed;

import tech.welvaria.kate.KateApplication;

/** ServiceFactory kind 5; no first-commit code reads it beyond its construction. */
public final class AppBridge {
    public final KateApplication context;
    public final KateApplication application;

    /**
     * Both fields are stored as given.
     */
    public AppBridge(KateApplication context, KateApplication application) {
        this.context = context;
        this.application = application;
    }
}
