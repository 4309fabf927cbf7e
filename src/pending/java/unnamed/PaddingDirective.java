/*
 * Date-time format directive whose superclass arguments depend on its Padding: ZERO passes 2 and
 * null, SPACE passes 1 and 2, and any other value passes 1 and null. Equality and hashing use
 * padding alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingDirective extends kotlinx.datetime.internal.format.a {
    public final Padding padding;

    public PaddingDirective(Padding padding) {
        super(kotlinx.datetime.format.g.b, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PaddingDirective && this.padding == ((PaddingDirective) other).padding;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
