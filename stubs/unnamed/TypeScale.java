// Stand-in for Material3's Typography (small/medium/large label styles of the app theme).
package unnamed;

public class TypeScale {
    public final TextStyleSpec small = new TextStyleSpec(12f, false, Fonts.MONO);
    public final TextStyleSpec medium = new TextStyleSpec(14f, true, Fonts.MONO);
    public final TextStyleSpec large = new TextStyleSpec(20f, true, Fonts.MONO);
}
