/*
 * Matcher that tests either a span's name (kind 0) or, for any other kind, its value against a
 * regular expression compiled once in the constructor. A null field never matches.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternMatchRule extends ConditionMatcher {

    public final int kind;
    public final Pattern pattern;

    public PatternMatchRule(String regex, ProbabilitySampler fallback, int kind) {
        super(fallback);
        this.kind = kind;
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public final boolean matches2(SpanAttributes attributes) {
        switch (this.kind) {
            case 0: {
                // matches() requires the whole string to fit, so the pattern abc rejects xabc.
                return attributes.span.spanName != null && pattern.matcher(attributes.span.spanName).matches();
            }
            default: {
                return attributes.span.spanValue != null && pattern.matcher(attributes.span.spanValue).matches();
            }
        }
    }
}
