/*
 * Appends a value to a StringBuilder through a formatter function, with kind choosing the form:
 * kind 0 treats the formatter's result as a number and writes it in a short or signed form, and
 * any other kind appends the result as text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FormatAppender
implements TextAppender {
    public final int kind;
    public final Function1 valueFormatter;

    public FormatAppender(int kind, Function1 valueFormatter) {
        this.kind = kind;
        this.valueFormatter = valueFormatter;
    }

    @Override
    public void appendTo(Object object, StringBuilder stringBuilder, boolean flag) {
        int kind = this.kind;
        Function1 valueFormatter = this.valueFormatter;
        switch (kind) {
            default: {
                // For this branch the formatter must return a CharSequence, and for kind 0 a
                // Number; otherwise the cast fails.
                stringBuilder.append((CharSequence)valueFormatter.invoke(object));
                return;
            }
            case 0: 
        }
        int value = ((Number)valueFormatter.invoke(object)).intValue();
        int limit = CycleTable.VALUES[2];
        int offset = value - 2000;
        // values within the range starting at 2000 are written as two zero-padded digits
        if (offset >= 0 && offset < limit) {
            String digits = String.valueOf(value % limit);
            // The pad count is 2 minus the digit count, never below 0, so a single digit gets one
            // leading zero and longer results get none.
            StringsKt.m(stringBuilder, StringsKt.V(Math.max(0, 2 - digits.length()), "0"), digits);
            return;
        }
        // Values outside the range are written with an explicit sign for non-negative numbers, so
        // 1999 gives +1999 and -3 gives -3.
        if (value >= 0) {
            stringBuilder.append("+");
        }
        stringBuilder.append(String.valueOf(value));
    }
}
