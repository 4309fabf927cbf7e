/*
 * Format component configured by a Padding value: both superclass arguments are derived from the
 * padding, and equality and hash code depend on the padding alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddedIntFormat extends kotlinx.datetime.internal.format.a {

    public final Padding padding;

    public PaddedIntFormat(Padding padding) {
        // ZERO padding passes 2 and null to the superclass, SPACE passes 1 and 2, and any other
        // padding passes 1 and null.
        super(kotlinx.datetime.format.h.a, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PaddedIntFormat) {
            Padding otherPadding = ((PaddedIntFormat) other).padding;
            if (this.padding == otherPadding) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
