/*
 * Value holder for five button colors covering the normal, border and success states. Each color
 * is a raw long that is compared and hashed through Kotlin ULong helpers, so two instances are
 * equal when all five longs match. hashCode combines the fields in declaration order, consistent
 * with equals.
 */
package unnamed;

import kotlin.ULong;

public final class PrimaryButtonColors {
	/**
	 * Each color long is read by the ULong helpers as an unsigned 64-bit value.
	 */
	public final long background;
	public final long onBackground;
	public final long border;
	public final long successBackground;
	public final long onSuccessBackground;

	public PrimaryButtonColors(long background, long onBackground, long border, long successBackground, long onSuccessBackground) {
		this.background = background;
		this.onBackground = onBackground;
		this.border = border;
		this.successBackground = successBackground;
		this.onSuccessBackground = onSuccessBackground;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PrimaryButtonColors)) {
			return false;
		}
		PrimaryButtonColors other = (PrimaryButtonColors) o;
		long background = other.background;
        int zero = ColorUtils.ZERO;
		// Comparison stops at the first differing field; ULong equality on the same bits matches
		// plain long equality.
		if (!ULong.equals_impl0(this.background, background)) {
			return false;
		}
		if (!ULong.equals_impl0(this.onBackground, other.onBackground)) {
			return false;
		}
		if (!ULong.equals_impl0(this.border, other.border)) {
			return false;
		}
		if (!ULong.equals_impl0(this.successBackground, other.successBackground)) {
			return false;
		}
		if (!ULong.equals_impl0(this.onSuccessBackground, other.onSuccessBackground)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
        int zero = ColorUtils.ZERO;
		// Starts from the background hash times 31. Each hashCombineULong call then receives the
		// running value, the next color and 31, for onBackground, border and successBackground in
		// turn. The hash of onSuccessBackground is added last.
		int result = ModelUtils2.hashCombineULong(ModelUtils2.hashCombineULong(ModelUtils2.hashCombineULong(ULong.hashCode_impl(this.background) * 31, this.onBackground, 31), this.border, 31), this.successBackground, 31);
		return ULong.hashCode_impl(onSuccessBackground) + result;
	}

	@Override
	public final String toString() {
		// Each color goes through ColorUtils.describe before the text is assembled in field order.
		String backgroundText = ColorUtils.describe(this.background);
		String onBackgroundText = ColorUtils.describe(this.onBackground);
        String borderText = ColorUtils.describe(this.border);
		String successBackgroundText = ColorUtils.describe(this.successBackground);
		String onSuccessBackgroundText = ColorUtils.describe(this.onSuccessBackground);
        StringBuilder builder = StringBuilders.startBuilder("PrimaryButtonColors(background=", backgroundText, ", onBackground=", onBackgroundText, ", border=");
		StringBuilders.appendFour(builder, borderText, ", successBackground=", successBackgroundText, ", onSuccessBackground=");
		return StringBuilders2.appendTwo(onSuccessBackgroundText, ")", builder);
	}
}
