// Stand-in for androidx.core.app.ActivityOptionsCompat (wrap/toBundle).
package unnamed;

import android.app.ActivityOptions;
import android.os.Bundle;

public final class Options {
    private final ActivityOptions options;

    private Options(ActivityOptions options) {
        this.options = options;
    }

    public static Options wrap(ActivityOptions options) {
        return new Options(options);
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
