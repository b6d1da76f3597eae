/*
 * Holds the app's button labels as composable lambdas that are created once, when the class loads,
 * and shared by every screen that uses them. Each field wraps its own ActionButtonContent, whose
 * kind number selects the label content. Because the fields are static, composition reuses the
 * same instances rather than allocating a new lambda on each recomposition.
 */
package unnamed;

/**
 * The button labels as composable lambdas (Compose's ComposableSingletons): each wraps one
 * ActionButtonContent kind. SETTINGS has no recovered label, so it is a plain word.
 */
public final class ButtonLabels {
    /**
     * The private constructor leaves the class as a holder of static fields only.
     */
    private ButtonLabels() {
    }

    /**
     * Kinds run in field order, from 3 for BACK to 24 for DEL, one per label.
     */
    public static final ComposableLambda BACK = new ComposableLambda(new ActionButtonContent(3), false, 1543278134);
    public static final ComposableLambda PIN = new ComposableLambda(new ActionButtonContent(4), false, -1216425217);
    public static final ComposableLambda DELETE = new ComposableLambda(new ActionButtonContent(5), false, 1077237306);
    public static final ComposableLambda CLOSE = new ComposableLambda(new ActionButtonContent(6), false, -926133853);
    public static final ComposableLambda EXIT = new ComposableLambda(new ActionButtonContent(7), false, 7);
    public static final ComposableLambda DRIVE_TALK = new ComposableLambda(new ActionButtonContent(8), false, 8);
    public static final ComposableLambda DASH = new ComposableLambda(new ActionButtonContent(9), false, 9);
    public static final ComposableLambda DRIVE = new ComposableLambda(new ActionButtonContent(10), false, 10);
    public static final ComposableLambda FINISH_SETUP = new ComposableLambda(new ActionButtonContent(11), false, 11);
    public static final ComposableLambda TALK = new ComposableLambda(new ActionButtonContent(12), false, 12);
    public static final ComposableLambda SETTINGS_BACK = new ComposableLambda(new ActionButtonContent(13), false, 13);
    public static final ComposableLambda VOICE_LAB = new ComposableLambda(new ActionButtonContent(14), false, 14);
    public static final ComposableLambda BATTERY = new ComposableLambda(new ActionButtonContent(15), false, 15);
    public static final ComposableLambda SYNC_NOW = new ComposableLambda(new ActionButtonContent(16), false, 16);
    public static final ComposableLambda SHARE_REPORT = new ComposableLambda(new ActionButtonContent(17), false, 17);
    public static final ComposableLambda CLEAR = new ComposableLambda(new ActionButtonContent(18), false, 18);
    public static final ComposableLambda DONE = new ComposableLambda(new ActionButtonContent(19), false, 19);
    public static final ComposableLambda LAB_BACK = new ComposableLambda(new ActionButtonContent(20), false, 20);
    public static final ComposableLambda SPEAK = new ComposableLambda(new ActionButtonContent(21), false, 21);
    public static final ComposableLambda STOP = new ComposableLambda(new ActionButtonContent(22), false, 22);
    public static final ComposableLambda GET = new ComposableLambda(new ActionButtonContent(23), false, 23);
    public static final ComposableLambda DEL = new ComposableLambda(new ActionButtonContent(24), false, 24);
    /**
     * Only SETTINGS wraps a TabLabelLambda with its literal text and 0 in place of an
     * ActionButtonContent, so it is drawn by the tab label code.
     */
    public static final ComposableLambda SETTINGS = new ComposableLambda(new TabLabelLambda("SETTINGS", 0), false, 25);
}
