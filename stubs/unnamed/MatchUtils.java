// Stand-in for kotlin.text's Regex find helper: the match from offset on, or null.
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class MatchUtils {
    private MatchUtils() {
    }

    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? matcher.toMatchResult() : null;
    }
}
