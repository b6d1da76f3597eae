package unnamed;

/**
 * The button labels as composable lambdas (Compose's ComposableSingletons): each wraps one
 * ActionButtonContent kind. The first four names are the recovered ones and mislead: INJECT is
 * PIN, SUMMARY is DELETE and DELETE is CLOSE.
 */
public final class ChipColors {
    private ChipColors() {
    }

    public static final ComposableLambda BACK = new ComposableLambda(new ActionButtonContent(3), false, 1543278134);
    public static final ComposableLambda INJECT = new ComposableLambda(new ActionButtonContent(4), false, -1216425217);
    public static final ComposableLambda SUMMARY = new ComposableLambda(new ActionButtonContent(5), false, 1077237306);
    public static final ComposableLambda DELETE = new ComposableLambda(new ActionButtonContent(6), false, -926133853);
    public static final ComposableLambda DASH = new ComposableLambda(new ActionButtonContent(9), false, 9);
    public static final ComposableLambda FINISH_SETUP = new ComposableLambda(new ActionButtonContent(11), false, 11);
    public static final ComposableLambda TALK = new ComposableLambda(new ActionButtonContent(12), false, 12);
    public static final ComposableLambda DONE = new ComposableLambda(new ActionButtonContent(19), false, 19);
    public static final ComposableLambda GET = new ComposableLambda(new ActionButtonContent(23), false, 23);
}
