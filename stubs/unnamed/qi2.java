// Stand-in for kotlin.Unit.INSTANCE under R8's name (qi2.a).
package unnamed;

public final class qi2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private qi2() {
    }
}
