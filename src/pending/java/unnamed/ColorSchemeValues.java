/*
 * An immutable set of six colors, each stored as a packed long. Two instances are equal only when
 * all six values match bit for bit, and hashCode combines the same six values in declaration
 * order.
 */
package unnamed;

import kotlin.ULong;

public final class ColorSchemeValues {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long outline;
    public final long error;

    public ColorSchemeValues(long primary, long secondary, long tertiary, long surface, long outline, long error) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.outline = outline;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof ColorSchemeValues) {
            ColorSchemeValues other = (ColorSchemeValues) o;
            long otherPrimary = other.primary;
            int marker = ColorValue.marker;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!ULong.equals_impl0(this.primary, otherPrimary)) {
                return false;
            }
            if (!ULong.equals_impl0(secondary, other.secondary)) {
                return false;
            }
            if (!ULong.equals_impl0(tertiary, other.tertiary)) {
                return false;
            }
            if (!ULong.equals_impl0(surface, other.surface)) {
                return false;
            }
            if (!ULong.equals_impl0(outline, other.outline)) {
                return false;
            }
            if (!ULong.equals_impl0(error, other.error)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.marker;
        // Starts from hash(primary) * 31, then folds in secondary, tertiary, surface and outline
        // one after another through hashField; hash(error) is added last with no further multiply.
        int hash = CommonHelpers.hashField(CommonHelpers.hashField(CommonHelpers.hashField(CommonHelpers.hashField(ULong.hashCode_impl(primary) * 31, this.secondary, 31), tertiary, 31), surface, 31), outline, 31);
        return ULong.hashCode_impl(error) + hash;
    }
}
