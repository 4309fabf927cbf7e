/*
 * Formats text through the mask "## / ## / ####". At construction it records which mask positions
 * hold non-'#' characters. While formatting, it copies those literals in ahead of the input
 * characters and returns the result with a DateMaskOffsetMapping.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class DateMaskFormatter implements FieldError {
    // Positions in the mask that hold fixed characters instead of '#'
    public final ArrayList literalIndices;

    public DateMaskFormatter() {
        Iterable indices = StringsKt.C();
        ArrayList arrayList = new ArrayList();
        for (Object next : indices) {
            if ("## / ## / ####".charAt(((Number) next).intValue()) != '#') {
                arrayList.add(next);
            }
        }
        this.literalIndices = arrayList;
    }

    @Override
    public final TransformedText format(CallId callId) {
        callId.getClass();
        String text = callId.text;
        StringBuilder builder = new StringBuilder();
        int maskIndex = 0;
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            // Before each input character, any run of literal positions at the current mask index
            // is copied from the mask, so an input character never lands on a literal slot.
            for (; this.literalIndices.contains(maskIndex); maskIndex++) {
                builder.append("## / ## / ####".charAt(maskIndex));
            }
            builder.append(charAt);
            maskIndex++;
        }
        return new TransformedText(new CallId(builder.toString()), new DateMaskOffsetMapping());
    }
}
