// Stand-in for kotlin.Unit under a merged name: INSTANCE is kotlin's own Unit.
package unnamed;

public final class UnitResult {
    private UnitResult() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
