/*
 * Format piece whose superclass settings are derived from a Padding value; instances are compared
 * and hashed by that padding alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormat4 extends kotlinx.datetime.internal.format.a {

    public final Padding padding;

    public PaddingFormat4(Padding padding) {
        // The second argument is 2 for ZERO and 1 otherwise; the third is 2 for SPACE and null
        // otherwise. For example, NONE passes 1 and null.
        super(kotlinx.datetime.format.g.a, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);

        this.padding = padding;

    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingFormat4) {
            Padding otherPadding = ((PaddingFormat4) obj).padding;

            if (padding == otherPadding) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return padding.hashCode();
    }
}
