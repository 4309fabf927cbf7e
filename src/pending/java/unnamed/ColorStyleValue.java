/*
 * Wraps a long color-style value as a Measurement: getRatio returns the alpha that ColorUtils
 * reads from the value, getTimestamp returns the raw value, and getSource is always null. Equality
 * and hashing treat the value as an unsigned ULong.
 */
package unnamed;

import kotlin.ULong;

public final class ColorStyleValue implements Measurement {
    public final long value;

    public ColorStyleValue(long value) {
        this.value = value;
        // The field is assigned before the check, and the single value 16 is refused; the message
        // points callers to TextForegroundStyle.Unspecified instead.
        if (value == 16L) Preconditions3.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override
    public float getRatio() {
        return ColorUtils.getAlpha(value);
    }

    @Override
    public Drawer getSource() {
        return null;
    }

    @Override
    public long getTimestamp() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyleValue)) {
            return false;
        }

        long value2 = ((ColorStyleValue) other).value;
        // ULong equality compares the same 64 bits, so two instances are equal exactly when their
        // long values are identical.
        if (!ULong.equals_impl0(this.value, value2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ULong.hashCode_impl(value);
    }

    @Override
    public String toString() {
        // The value is formatted through ColorUtils.describe, not printed as a raw long.
        return "ColorStyle(value=" + ColorUtils.describe(value) + ")";
    }
}
