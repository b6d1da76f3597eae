package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SentenceSplitter {
    public static final Set ABBREVIATIONS = kotlin.collections.SetsKt.setOf(new String[]{"Mr", "Mrs", "Ms", "Dr", "St", "vs", "etc", "e.g", "i.e", "eg", "ie"});
    public final StringBuilder buffer = new StringBuilder();

    /**
     * Input is appended to a buffer kept across calls. Every complete sentence found is returned,
     * and text after the last boundary stays buffered for the next call or remainder. Null
     * input throws.
     */
    public final List<String> split(String input) {
        input.getClass();
        StringBuilder sb = this.buffer;
        sb.append(input);
        ArrayList sentences = new ArrayList();
        while (true) {
            Integer nextBoundary = null;
            // The scan stops one char short so charAt(i + 1) stays in range. Punctuation as the
            // last buffered char waits for more input.
            final int totalLength = sb.length() - 1;
            int i = 0;
            while (i < totalLength) {
                final char currentChar = sb.charAt(i);
                if (currentChar != '\n' && currentChar != '!' && currentChar != '.' && currentChar != '?') {
                    i++;
                    continue;
                }
                int afterPunctuation = i + 1;

                final boolean isBoundary = kotlin.text.CharsKt.isWhitespace(sb.charAt(afterPunctuation)) || currentChar == '\n';
                // A boundary needs whitespace as the next char, except a newline, which always
                // counts. A mark at index 0 never ends a sentence.
                if (!isBoundary || afterPunctuation < 2) {
                    i++;
                    continue;
                }
                if (currentChar == '.') {
                    // The word before the period starts after the nearest preceding separator
                    Object separator = null;
                    // Walks backward from i - 1 to 0. The word starts after the first char that
                    // is whitespace, or at 0 if none is.
                    Iterator<Integer> iterator = kotlin.ranges.RangesKt.downTo(i - 1, 0).iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (kotlin.text.CharsKt.isWhitespace(sb.charAt(((Number) element).intValue()))) {
                            separator = element;
                            break;
                        }
                    }
                    final Integer separatorIndex = (Integer) separator;
                    final int startIndex = separatorIndex != null ? separatorIndex + 1 : 0;
                    final String beforePeriod = sb.substring(startIndex, i);
                    boolean isDigitOnly = false;
                    // Only words of length 0 or 1 are tested, and an empty word counts as
                    // digit-only. So "3." and " ." never end a sentence, but "12." does.
                    if (beforePeriod.length() <= 1) {
                        isDigitOnly = true;
                        for (int j = 0; j < beforePeriod.length(); j++) {
                            if (!Character.isDigit(beforePeriod.charAt(j))) {
                                isDigitOnly = false;
                                break;
                            }
                        }
                    }
                    // Single digits and known abbreviations do not end a sentence
                    final boolean isAbbreviation = isDigitOnly || ABBREVIATIONS.contains(beforePeriod);
                    if (isAbbreviation) {
                        i++;
                        continue;
                    }
                }
                nextBoundary = afterPunctuation;
                break;
            }
            if (nextBoundary == null) {
                return sentences;
            }
            // The cut text ends with the punctuation mark, and the following char stays in the
            // buffer. Parts that are empty after z52.b0 are dropped, and the scan restarts from
            // index 0.
            final String raw = sb.substring(0, nextBoundary);
            final String sentence = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
            sb.delete(0, nextBoundary);
            if (sentence.length() > 0) {
                sentences.add(sentence);
            }
        }
    }

    /**
     * Empties the buffer. It returns null rather than an empty string when nothing is left.
     */
    public final String remainder() {
        final StringBuilder sb = this.buffer;
        final String raw = sb.toString();
        final String result = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
        sb.setLength(0);
        return result.length() == 0 ? null : result;
    }
}
