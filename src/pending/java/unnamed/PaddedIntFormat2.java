/*
 * Configures a kotlinx-datetime format from a Padding value and compares instances by padding
 * alone, so equal paddings also hash equally.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddedIntFormat2 extends kotlinx.datetime.internal.format.a {
        public final Padding padding;

        public PaddedIntFormat2(Padding padding) {
            // ZERO passes 2 and null, SPACE passes 1 and 2, and any other padding passes 1 and
            // null.
            super(kotlinx.datetime.format.j.b, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? 2 : null);
            this.padding = padding;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof PaddedIntFormat2)) {
                return false;
            }
            PaddedIntFormat2 f = (PaddedIntFormat2) o;
            return this.padding == f.padding;
        }

        @Override
        public final int hashCode() {
            return this.padding.hashCode();
        }
    }
