/*
 * Recursive-descent parser for plural-rule conditions such as "n % 10 = 1 and n != 11". A single
 * cursor, pos, walks the input, and each parse method consumes its tokens and leaves pos just
 * after them. parseAndCondition chains conditions joined by "and". parseCondition reads an operand
 * letter, an optional % modulus, then = or !=, then a comma list of values or a..b ranges. Any
 * unexpected or missing character goes through fail, which throws PluralRuleParseException naming
 * a one-based position.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jetbrains.compose.resources.plural.PluralRule$Condition$Operand;
import org.jetbrains.compose.resources.plural.PluralRuleParseException;

public final class PluralRuleParser {
    /**
     * Zero-based index of the next unread character. Every method shares it, and it moves forward
     * through next, parseInt and skipWhitespace.
     */
    public int pos;
    public final String input;

    /**
     * Gate for each syntax rule: a false condition ends parsing through fail, whose exception
     * propagates, so the throw null is never reached.
     */
    public final void expect(boolean cond) {
        if (!cond) {
            fail();
            throw null;
        }
    }

    public final char next() {
        char c = peekChar();
        pos++;
        return c;
    }

    /**
     * Needs at least one digit at pos, then adds up the decimal digits that follow. For example,
     * "42," returns 42 and leaves pos on the comma.
     */
    public final int parseInt() {
        expect(Character.isDigit(peekChar()));
        int i = pos;
        int res = 0;
        while (i < input.length() && Character.isDigit(input.charAt(i))) {
            res = (res * 10) + (input.charAt(i) - '0');
            i++;
        }
        pos = i;
        return res;
    }

    public final void skipWhitespace() {
        while (pos < input.length() && CharsKt.isWhitespace(input.charAt(pos))) {
            pos++;
        }
    }

    public final UiSupport parseAndCondition() {
        UiSupport left = parseCondition();

        while (true) {
            // Whitespace is skipped before looking for 'a', so "n = 1 and i = 2" parses. An 'a'
            // not followed by "nd" fails.
            skipWhitespace();
            Character next = StringsKt.getOrNull(input, pos);
            if (next != null && next == 'a') {
                next();
                expect(next() == 'n');
                expect(next() == 'd');

                // Builds left-nested nodes: "A and B and C" becomes AndSpec(AndSpec(A, B), C).
                left = new AndSpec(left, parseCondition());
            } else {
                return left;
            }
        }
    }

    public final IntRange parseRange() {
        skipWhitespace();

        int first = parseInt();
        // A single value becomes a one-element range, so "3" gives 3..3 and "2..4" gives 2..4. No
        // whitespace may come between the number and the dots, and a lone dot followed by anything
        // else fails.
        Character next = StringsKt.getOrNull(input, pos);
        if (next == null || next != '.') {
            return new IntRange(first, first);
        }

        next();
        expect(next() == '.');

        int last = parseInt();
        return new IntRange(first, last);
    }

    public final PluralCondition parseCondition() {
        PluralRule$Condition$Operand operand;

        skipWhitespace();

        // Accepts the operand letters n, i, f, v, w and t; e and c both map to operand C, and any
        // other letter fails.
        char type = next();
        if (type == 'n') {
            operand = PluralRule$Condition$Operand.N;
        } else if (type == 'i') {
            operand = PluralRule$Condition$Operand.I;
        } else if (type == 'f') {
            operand = PluralRule$Condition$Operand.F;
        } else if (type == 'v') {
            operand = PluralRule$Condition$Operand.V;
        } else if (type == 'w') {
            operand = PluralRule$Condition$Operand.W;
        } else if (type == 't') {
            operand = PluralRule$Condition$Operand.T;
        } else if (type == 'e' || type == 'c') {
            operand = PluralRule$Condition$Operand.C;
        } else {
            fail();
            throw null;
        }

        Integer modulus = null;

        skipWhitespace();

        // Optional modulus: "n % 100" stores 100, and without '%' the modulus stays null. Reaching
        // the end of input here fails, because peekChar requires a character.
        char s = peekChar();
        if (s == '%') {
            next();
            skipWhitespace();
            modulus = parseInt();
        }

        skipWhitespace();

        boolean negate = false;

        // Only "=" or "!=" is accepted, and "!=" sets negate.
        char s1 = peekChar();
        if (s1 == '=') {
            next();
        } else if (s1 == '!') {
            next();
            expect(next() == '=');

            negate = true;
        } else {
            fail();
            throw null;
        }

        // At least one range is required, and more follow after commas. Whitespace is allowed
        // after a comma but not before it, because parseRange skips whitespace only at its start.
        List<IntRange> ranges = CollectionsKt.mutableListOf(parseRange());

        while (true) {
            Character next = StringsKt.getOrNull(input, pos);
            if (next != null && next == ',') {
                next();

                ranges.add(parseRange());
            } else {
                IntRange[] intRangeArray = (IntRange[]) ranges.toArray(new IntRange[0]);
                return new PluralCondition(operand, modulus, negate, intRangeArray);
            }
        }
    }

    /**
     * Returns the character at pos without consuming it; the end of input counts as a syntax
     * error.
     */
    public final char peekChar() {
        Character c = StringsKt.getOrNull(input, pos);
        if (c == null) {
            fail();
            throw null;
        }
        return c;
    }

    public final void fail() {
        try {
            // The reported position is one-based, so a failure at pos 0 shows position 1.
            int position = pos + 1;
            String text = input;
            text.getClass();
            throw new PluralRuleParseException("Invalid syntax at position " + position + ": " + text);
        } catch (Throwable thrown) {
            // The parse exception is rethrown unchanged through sneakyThrow, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes a one-based position and turns it into the zero-based cursor, so position 1 starts at
     * index 0.
     */
    public PluralRuleParser(String input, int position) {
        this.input = input;
        this.pos = position - 1;
    }

    /**
     * Starts at the given zero-based cursor.
     */
    public PluralRuleParser(int pos, String input) {
        this.pos = pos;
        this.input = input;
    }

    /**
     * Null-checks input; pos keeps the field default 0.
     */
    public PluralRuleParser(String input) {
        input.getClass();
        this.input = input;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
