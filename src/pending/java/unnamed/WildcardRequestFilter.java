/*
 * Matches span attributes against optional name, path and text matchers plus a set of required
 * attribute matchers, and all of them must pass. The constructor builds one StringMatcher per
 * header value, either literal or glob-based, and stores them in an AttributeMap. matches checks
 * name, then path, then text, returning false at the first failure. It then requires every stored
 * attribute to be present on the span and to match.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class WildcardRequestFilter extends ConditionMatcher {
    public final StringMatcher nameFilter;
    public final StringMatcher pathFilter;
    public final StringMatcher textFilter;
    public final AttributeMap headerFilters;

    public WildcardRequestFilter(String name, String path, String text, Map headers, MatcherConfig config) {
        super(config);
        this.nameFilter = MatcherFactory.create(name);
        this.pathFilter = MatcherFactory.create(path);
        this.textFilter = MatcherFactory.create(text);
        Set set = headers.entrySet();
        HashMap matchers = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Values without '*' or '?' are compared literally, others as glob patterns
            if (value.indexOf(42) == -1 && value.indexOf(63) == -1) {
                matchers.put(key, new StringMatcher(0, value));
                continue;
            }
            Pattern globToPattern = AppUtils2.globToPattern(value);
            matchers.put(key, new StringMatcher(1, globToPattern));
        }
        this.headerFilters = new AttributeMap(matchers);
    }

    @Override
    public final boolean matches(SpanAttributes s0) {
        StringMatcher nameFilter = this.nameFilter;
        String name = s0.source.name;
        // A null matcher puts no constraint on that field, so the check passes.
        if (nameFilter == null || nameFilter.matchesString(name)) {
            StringMatcher pathFilter = this.pathFilter;
            CharSequence path = s0.source.path;
            if (pathFilter == null || pathFilter.matchesChars(path)) {
                StringMatcher textFilter = this.textFilter;
                CharSequence text = s0.source.getText();
                if (textFilter == null || textFilter.matchesChars(text)) {
                    // Iterates over a copy of the entry set; with no attribute matchers the loop
                    // is skipped and the span matches once the three field checks pass.
                    for (Map.Entry entry : new HashSet<>(this.headerFilters.map.entrySet())) {
                        String value = (String) s0.getAttribute(String.valueOf((CharSequence) entry.getKey()));
                        // An attribute absent from the span (null) fails the whole match just as a
                        // mismatching value does.
                        if (value != null && ((StringMatcher) entry.getValue()).matchesString(value)) {
                            continue;
                        }
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
