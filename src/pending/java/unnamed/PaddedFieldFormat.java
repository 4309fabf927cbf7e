/*
 * A field format whose superclass arguments depend on padding: ZERO passes 3 and no value, SPACE
 * passes 1 and 3, and any other padding passes 1 and no value. Equality and hash use the padding
 * alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddedFieldFormat extends kotlinx.datetime.internal.format.a {
    public final Padding padding;

    public PaddedFieldFormat(Padding padding2) {
        super(kotlinx.datetime.format.a.c, padding2 == Padding.ZERO ? 3 : 1, padding2 == Padding.SPACE ? Integer.valueOf(3) : null);
        this.padding = padding2;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PaddedFieldFormat) || this.padding != ((PaddedFieldFormat) obj).padding) {
            return false;
        }
        return true;
    }
}
