/*
 * Configures a kotlinx-datetime format field by padding mode and compares instances only by that
 * mode.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormat3 extends kotlinx.datetime.internal.format.a {
    public final Padding padding;

    public PaddingFormat3(Padding padding) {
        // ZERO passes 2 and null, SPACE passes 1 and 2, and any other mode passes 1 and null.
        super(kotlinx.datetime.format.h.c, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingFormat3) {
            if (this.padding == ((PaddingFormat3) obj).padding) {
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
