/*
 * Parses a plural-rule condition string for one plural category into a condition tree. Blank input
 * becomes a rule that always matches; otherwise and-conditions joined by "or" are chained left to
 * right, and the whole input must be consumed.
 */
package unnamed;

import kotlin.text.StringsKt;

import org.jetbrains.compose.resources.plural.PluralCategory;

public final class PluralRule {
    public final PluralCategory category;
    public final UiSupport rule;

    public PluralRule(PluralCategory category, String input) {
        category.getClass();
        input.getClass();
        PluralRuleParser parser = new PluralRuleParser(input);
        parser.skipWhitespace();
        UiSupport condition;
        // When only whitespace remains, the rule is BoolConstant.TRUE.
        if (parser.pos < input.length()) {
            condition = parser.parseAndCondition();
            // Conditions joined by "or" until the input is consumed
            while (true) {
                parser.skipWhitespace();
                String text = parser.input;
                Character ch = StringsKt.getOrNull(text, parser.pos);
                // Only an 'o' can continue the rule; anything else has to be the end of input,
                // which expect checks.
                if (ch == null || ch.charValue() != 'o') {
                    parser.skipWhitespace();
                    parser.expect(parser.pos >= text.length());
                    break;
                }
                // Consumes 'o' and then requires 'r'; "a or b or c" becomes
                // OrCondition(OrCondition(a, b), c).
                parser.next();
                parser.expect(parser.next() == 'r');
                condition = new OrCondition(condition, parser.parseAndCondition());
            }
        } else {
            condition = BoolConstant.TRUE;
        }
        UiSupport rule = condition.copy();

        this.category = category;
        this.rule = rule;
    }
}
