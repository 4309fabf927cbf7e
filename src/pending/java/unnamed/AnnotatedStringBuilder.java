/*
 * Builds one string while recording a span for each appended piece, covering that piece's
 * character range. appendText records a DirectMention, and appendSpan$default records an
 * IndirectMention carrying a flag. Each range is taken from the builder length before the append,
 * so earlier spans stay valid as text accumulates.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ranges.RangesKt;

public final class AnnotatedStringBuilder {
    public final StringBuilder builder;
    public final ArrayList spans;

    public AnnotatedStringBuilder() {
        this.spans = new ArrayList();
        this.builder = new StringBuilder();
    }

    public final void appendText(String text) {
        text.getClass();
        StringBuilder sb = this.builder;
        int length = sb.length();
        sb.append(text);
        // until gives a half-open range. With a current length of 5 and text "abc", the span is 5
        // until 8, which covers indices 5 through 7.
        this.spans.add(new DirectMention(RangesKt.until(length, text.length() + length)));
    }

    public static void appendSpan$default(AnnotatedStringBuilder annotatedStringBuilder, String text, boolean flag, int defaultsMask) {
        // Bit 2 of defaultsMask marks the flag as omitted, making it false. Otherwise the caller's
        // flag is kept.
        boolean spanFlag = (defaultsMask & 2) != 0 ? false : flag;
        annotatedStringBuilder.getClass();
        text.getClass();
        StringBuilder sb = annotatedStringBuilder.builder;
        int length = sb.length();
        sb.append(text);
        annotatedStringBuilder.spans.add(new IndirectMention(RangesKt.until(length, text.length() + length), spanFlag, null));
    }
}
