// Stand-in for Material3's LocalTypography.
package unnamed;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final LocalKey LOCAL = Typography.KEY;
}
