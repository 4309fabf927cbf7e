/*
 * A color-filter value that pairs a packed color long with a blend-mode code. The matching
 * platform ColorFilter is built once, during construction, and handed to the superclass. Equality,
 * hashing and toString use only the color and mode, never the platform filter.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.ULong;

public final class BlendModeColorFilter2 extends ColorFilter2 {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter2(long color, int blendMode) {
        super(createColorFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    private static ColorFilter createColorFilter(long j, int i) {
        ColorFilter filter;
        // From API 29 the filter is built from a BlendMode. Older versions fall back to
        // PorterDuffColorFilter with the matching PorterDuff mode. Both paths first convert the
        // color to an ARGB int.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilterApi.prepare();
            filter = BlendModeFilterApi.create(UiHelpers5.colorToArgbInt(j), ReflectionUtils.toBlendMode(i));
        } else {
            filter = new PorterDuffColorFilter(UiHelpers5.colorToArgbInt(j), ReflectionUtils.toPorterDuffMode(i));
        }
        return filter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeColorFilter2)) {
            return false;
        }
        BlendModeColorFilter2 blendModeColorFilter2 = (BlendModeColorFilter2) other;
        long otherColor = blendModeColorFilter2.color;
        int marker = ColorValue.marker;
        // The color is compared through Kotlin's ULong helper, which for equality compares the raw
        // 64 bits.
        if (!ULong.equals_impl0(this.color, otherColor)) {
            return false;
        }
        return this.blendMode == blendModeColorFilter2.blendMode;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.marker;
        // Uses the usual 31-multiplier pattern: hash(color) * 31 + hash(blendMode).
        int hash = ULong.hashCode_impl(this.color) * 31;
        return Integer.hashCode(this.blendMode) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
        ColorStrings.appendColor(this.color, ", blendMode=", builder);
        // The blend mode is printed by name through BlendModeFormatter, not as its raw int.
        return builder.append((Object) BlendModeFormatter.nameOf(this.blendMode)).append(')').toString();
    }
}
