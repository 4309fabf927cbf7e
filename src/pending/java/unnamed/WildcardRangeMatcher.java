/*
 * Provides the preset ANY, a range matcher that accepts any text through the regex ".*" with a
 * minimum of 1 and a maximum of Integer.MAX_VALUE.
 */
package unnamed;

import kotlin.text.Regex;

public final class WildcardRangeMatcher extends RangePatternMatcher {
    public static final WildcardRangeMatcher ANY = new WildcardRangeMatcher(1, Integer.MAX_VALUE, new Regex(".*"));

    public WildcardRangeMatcher(int min, int max, Regex regex) {
        super(min, max, regex);
    }
}
