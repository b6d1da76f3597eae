// Stand-in for kotlin.text.Regex as R8 left it: the compiled java.util.regex.Pattern in `pattern`.
package unnamed;

import java.util.regex.Pattern;

public final class PatternWrapper {
    public final Pattern pattern;

    public PatternWrapper(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
