// Stand-in for Material3's Typography under its other name: the same theme, also with heading/caption/label/body.
package unnamed;

public final class Typography extends TypeScale {
    static final Typography DEFAULT = new Typography();
    static final LocalKey KEY = new LocalKey(DEFAULT);

    public final TextStyle heading = new TextStyleSpec(22f, true, Fonts.MONO);
    public final TextStyle caption = new TextStyleSpec(12f, false, Fonts.MONO);
    public final TextStyle label = new TextStyleSpec(13f, true, Fonts.MONO);
    public final TextStyle body = new TextStyleSpec(15f, false, null);
}
