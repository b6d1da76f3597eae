/*
 * An immutable snapshot of the settings with value equality. equals compares the two enums by
 * identity and the booleans and strings by content. hashCode hashes the same nine fields, so equal
 * snapshots hash alike and an unchanged re-read compares equal.
 */
package unnamed;

/** The settings as one value; {@link SettingsRepository#settings} reads it from the app's preferences. */
public final class Config {
    public final Provider provider;
    public final SttMode sttMode;
    /** Boolean settings 0..2 (SettingsEdit depth); 2 is the listening switch that runs the voice service. */
    public final boolean wakeWordEnabled;
    public final boolean cloudEnabled;
    public final boolean listeningEnabled;
    /** String settings 0..2 (SettingsEdit with a string). */
    public final String cloudKey;
    public final String userName;
    public final String url;
    public final String cloudModel;

    public Config(Provider provider, SttMode sttMode, boolean wakeWordEnabled, boolean cloudEnabled, boolean listeningEnabled,
            String cloudKey, String userName, String url, String cloudModel) {
        this.provider = provider;
        this.sttMode = sttMode;
        this.wakeWordEnabled = wakeWordEnabled;
        this.cloudEnabled = cloudEnabled;
        this.listeningEnabled = listeningEnabled;
        this.cloudKey = cloudKey;
        this.userName = userName;
        this.url = url;
        this.cloudModel = cloudModel;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Config)) {
            return false;
        }
        Config o = (Config) other;
        // A difference in any single field, even userName alone, makes two snapshots unequal.
        return provider == o.provider && sttMode == o.sttMode && wakeWordEnabled == o.wakeWordEnabled
                && cloudEnabled == o.cloudEnabled && listeningEnabled == o.listeningEnabled && cloudKey.equals(o.cloudKey)
                && userName.equals(o.userName) && url.equals(o.url) && cloudModel.equals(o.cloudModel);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the booleans and combines the fields in declaration order, covering
        // the same set that equals compares.
        return java.util.Objects.hash(provider, sttMode, wakeWordEnabled, cloudEnabled, listeningEnabled, cloudKey, userName, url, cloudModel);
    }
}
