/*
 * Value object describing a call icon by icon resource, background color resource and a tint held
 * as an unsigned long; equality, hashing and the text form all cover exactly these three fields.
 */
package unnamed;

import kotlin.ULong;

public final class CallIcon {
    public final int iconRes;
    public final int colorBackgroundRes;
    public final long tint;

    /**
     * The argument order is icon, tint, background, which differs from the field order.
     */
    public CallIcon(int iconRes, long tint, int colorBackgroundRes) {
        this.iconRes = iconRes;
        this.colorBackgroundRes = colorBackgroundRes;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallIcon)) {
            return false;
        }
        CallIcon callIcon = (CallIcon) obj;
        if (this.iconRes != callIcon.iconRes || this.colorBackgroundRes != callIcon.colorBackgroundRes) {
            return false;
        }
        int zero = ColorUtils.ZERO;
        // The tint is compared as an unsigned long value.
        return ULong.equals_impl0(this.tint, callIcon.tint);
    }

    @Override
    public final int hashCode() {
        // The hash starts as 31 times the icon resource hash, is combined with the background
        // resource through ConcatFormatter.hashInts, and then has the tint's ULong hash added.
        int result = Integer.hashCode(this.iconRes) * 31;
        int combined = ConcatFormatter.hashInts(this.colorBackgroundRes, result, 31);
        int zero = ColorUtils.ZERO;
        return ULong.hashCode_impl(this.tint) + combined;
    }

    @Override
    public final String toString() {
        return ConcatFormatter.concat(ColorUtils.describe(this.tint), ")", StringBuilders.mark("CallIcon(iconRes=", this.iconRes, this.colorBackgroundRes, ", colorBackgroundRes=", ", tint="));
    }
}
