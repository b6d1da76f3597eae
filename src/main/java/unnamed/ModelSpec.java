package unnamed;

/**
 * One downloadable model: a single file, or a {@code .tar.bz2} bundle unpacked into {@link #unpackedDirName}.
 * {@link #sourceUrl} is the file's path on the model server; {@link ModelCatalog#sourceUrl(ModelSpec)} builds the full
 * address from the server setting.
 */
public final class ModelSpec {
    public final String id;
    public final String title;
    public final String sourceUrl;
    public final int sizeMb;
    public final boolean unpacked;
    public final String unpackedDirName;

    public ModelSpec(String id, String title, String sourceUrl, int sizeMb, boolean unpacked, String unpackedDirName) {
        this.id = id;
        this.title = title;
        this.sourceUrl = sourceUrl;
        this.sizeMb = sizeMb;
        this.unpacked = unpacked;
        this.unpackedDirName = unpackedDirName;
    }

    @Override
    public String toString() {
        return id;
    }
}
