// Stand-in for Material3's LocalTypography under its other name (the same local).
package unnamed;

public final class LocalTypeScale {
    private LocalTypeScale() {
    }

    public static final LocalKey KEY = Typography.KEY;
}
