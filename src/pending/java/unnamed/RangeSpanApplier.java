/*
 * Styles each Mention range of the text and returns the styled copy with an identity offset
 * mapping, since no characters change.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntProgression;

public final class RangeSpanApplier implements FieldError {
    public final List ranges;
    public final SpanStyleData style;

    public RangeSpanApplier(List ranges, SpanStyleData style) {
        this.ranges = ranges;
        this.style = style;
    }

    @Override
    public final TransformedText filter(CallId callId) {
        callId.getClass();
        SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder();
        spannableTextBuilder.appendAnnotated(callId);
        for (Mention mention : (List<Mention>) this.ranges) {
            IntProgression intProgression = mention.range;
            // Turns the inclusive range end into an exclusive one, capped at the text length. For
            // example, a range of 2..5 on 4 characters gives 4, so [2,4) is styled; a range
            // starting at 4 or later is skipped.
            int iMin = Math.min(intProgression.getLast() + 1, callId.text.length());
            if (intProgression.getFirst() < iMin) {
                int iFirst = intProgression.getFirst();
                spannableTextBuilder.addStyleRange(this.style, iFirst, iMin);
            }
        }
        CallId styled = spannableTextBuilder.toAnnotatedString();
        return new TransformedText(styled, IdentityOffsetMapping.INSTANCE);
    }
}
