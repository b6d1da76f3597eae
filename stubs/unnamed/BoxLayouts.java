// Stand-in for Compose's ColumnKt.columnMeasurePolicy (named "box" by the renamer; it lays out a Column).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy rememberBox(Arrangement arrangement, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN, arrangement, null);
    }
}
