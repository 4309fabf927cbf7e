/*
 * Value object pairing a BundleArg value with a required label and an int style; the constructor
 * truncates the label and rejects one that is empty or only whitespace.
 */
package unnamed;

import java.util.Objects;

public final class Metric2 {
    public final BundleArg value;
    public final String label;
    public final int semanticStyle;


    public Metric2(BundleArg value, String label, int semanticStyle) {
        this.value = value;
        Objects.requireNonNull(label);
        // Truncation runs before the whitespace scan, so the check applies to the label as stored.
        this.label = NotificationBuilder.truncateText(label);

        // The label must contain at least one non-whitespace code point
        boolean isLabelEmpty = true;
        int end = this.label.length();
        int index = 0;
        while (index < end) {
            int startIndex = this.label.codePointAt(index);

            if (!Character.isWhitespace(startIndex)) {
                isLabelEmpty = false;
                break;
            }
            // Steps by whole code points, so a surrogate pair advances two chars; for a label of
            // three spaces every code point is whitespace, and checkArgument receives false.
            index += Character.charCount(startIndex);
        }

        ComposableGroupTwo.checkArgument(!isLabelEmpty, "Metric label is required");
        this.semanticStyle = semanticStyle;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and other types before the cast.
        boolean isMetric = other instanceof Metric2;
        boolean result = false;
        if(!isMetric) {
            return false;
        }

        Metric2 metric = (Metric2)other;
        if(this == metric) {
            return true;
        }

        if(Objects.equals(this.value, metric.value)
                && Objects.equals(this.label, metric.label)
                && this.semanticStyle == metric.semanticStyle) {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hash(new Object[]{this.value, this.label, Integer.valueOf(this.semanticStyle)});
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Metric{mValue=");
        builder.append(this.value);
        builder.append(", mLabel=");
        builder.append(this.label);
        builder.append(", mSemanticStyle=");
        return TextAppenders.appendIntAndString(this.semanticStyle, "}", builder);
    }
}
