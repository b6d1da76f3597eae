package unnamed;

/**
 * One downloadable model: a single file, or a {@code .tar.bz2} bundle unpacked into {@link #unpackedDirName}.
 * {@link #sourceUrl} is the file's path on the model server; {@link ModelCatalog#sourceUrl(ModelSpec)} builds the full
 * address from the server setting.
 */
public final class ModelSpec {
    public final String id;
    public final String sourceUrl;
    /**
     * True means a .tar.bz2 bundle unpacked into unpackedDirName. In the catalog, single files
     * always have a null unpackedDirName.
     */
    public final boolean unpacked;
    public final String unpackedDirName;

    public ModelSpec(String id, String sourceUrl, boolean unpacked, String unpackedDirName) {
        this.id = id;
        this.sourceUrl = sourceUrl;
        this.unpacked = unpacked;
        this.unpackedDirName = unpackedDirName;
    }
}
