// Stand-in for a library entry whose text MultiFunction case 21 reads.
package unnamed;

public class TextEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
