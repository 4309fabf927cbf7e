/*
 * Supplies default DateTimeFormatBuilder setters. Each wraps a format step in a
 * FormatStructureDelegate and passes it to appendStep, the single method implementers must
 * provide.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public interface PaddingStepBuilder
extends DateTimeFormatBuilder {
    @Override
    default public void setSecondPadding(Padding padding) {
        this.appendStep(new FormatStructureDelegate(new PadPrefixStep(padding)));
    }

    @Override
    default public void setMinutePadding(Padding padding) {
        this.appendStep(new FormatStructureDelegate(new PaddingFormat3(padding)));
    }

    @Override
    default public void setYearRange(int n, int n2) {
        // n and n2 go straight into DateFieldFormat, in that order.
        this.appendStep(new FormatStructureDelegate(new DateFieldFormat(n, n2)));
    }

    @Override
    default public void setHourPadding(Padding padding) {
        this.appendStep(new FormatStructureDelegate(new PaddedIntFormat(padding)));
    }

    void appendStep(FormatStep step);
}
