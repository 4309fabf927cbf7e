/*
 * Holds ten toggle color values packed as longs and provides two composable lookups. thumbColor
 * and trackColor each open a composer group with a fixed key, pick one stored color from the
 * enabled and checked flags, wrap it in ColorUtils and pass it with the composer to f.p. Each
 * closes the group before returning the resulting MutableStateHolder. Equality and hashing cover
 * all ten values in constructor order; neither lookup reads the two container colors.
 */
package unnamed;

import kotlin.ULong;

public final class ToggleColors {
    public final long checkedContainer;
    public final long checkedThumb;
    public final long checkedThumbEnabled;
    public final long checkedTrack;
    public final long checkedTrackEnabled;
    public final long uncheckedContainer;
    public final long uncheckedThumb;
    public final long uncheckedThumbEnabled;
    public final long uncheckedTrack;
    public final long uncheckedTrackEnabled;

    /**
     * Parameter position, not field declaration order, decides which color each argument sets, and
     * equals and hashCode follow this same order.
     */
    public ToggleColors(long uncheckedContainer, long checkedContainer, long checkedThumb, long uncheckedThumb, long checkedTrack, long uncheckedTrack, long checkedThumbEnabled, long uncheckedThumbEnabled, long checkedTrackEnabled, long uncheckedTrackEnabled) {
        this.uncheckedContainer = uncheckedContainer;
        this.checkedContainer = checkedContainer;
        this.checkedThumb = checkedThumb;
        this.uncheckedThumb = uncheckedThumb;
        this.checkedTrack = checkedTrack;
        this.uncheckedTrack = uncheckedTrack;
        this.checkedThumbEnabled = checkedThumbEnabled;
        this.uncheckedThumbEnabled = uncheckedThumbEnabled;
        this.checkedTrackEnabled = checkedTrackEnabled;
        this.uncheckedTrackEnabled = uncheckedTrackEnabled;
    }

    public final MutableStateHolder thumbColor(boolean enabled, boolean checked, Composer2 composer2) {
        // The fixed group key must stay paired with the endGroup call below so that the composer
        // sees a matching, balanced group on every call.
        composer2.startGroup(-1491563694);
        // When enabled, picks checkedThumbEnabled or uncheckedThumbEnabled; when disabled, picks
        // checkedTrackEnabled or uncheckedTrackEnabled. For example, enabled and unchecked gives
        // uncheckedThumbEnabled.
        long color = enabled ? checked ? this.checkedThumbEnabled : this.uncheckedThumbEnabled : checked ? this.checkedTrackEnabled : this.uncheckedTrackEnabled;
        MutableStateHolder state = androidx.compose.runtime.f.p(new ColorUtils(color), composer2);
        composer2.endGroup(false);
        return state;
    }

    public final MutableStateHolder trackColor(boolean enabled, boolean checked, Composer2 composer2) {
        composer2.startGroup(1575395620);
        // When enabled, picks checkedThumb or uncheckedThumb; when disabled, picks checkedTrack or
        // uncheckedTrack.
        long color = enabled ? checked ? this.checkedThumb : this.uncheckedThumb : checked ? this.checkedTrack : this.uncheckedTrack;
        MutableStateHolder state = androidx.compose.runtime.f.p(new ColorUtils(color), composer2);
        composer2.endGroup(false);
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match, so null or any other type is unequal.
        if (other == null || ToggleColors.class != other.getClass()) {
            return false;
        }
        ToggleColors toggleColors = (ToggleColors)other;
        // equals_impl0 compares the raw long bits of each color.
        if (!ULong.equals_impl0(this.uncheckedContainer, toggleColors.uncheckedContainer)) {
            return false;
        }
        if (!ULong.equals_impl0(this.checkedContainer, toggleColors.checkedContainer)) {
            return false;
        }
        if (!ULong.equals_impl0(this.checkedThumb, toggleColors.checkedThumb)) {
            return false;
        }
        if (!ULong.equals_impl0(this.uncheckedThumb, toggleColors.uncheckedThumb)) {
            return false;
        }
        if (!ULong.equals_impl0(this.checkedTrack, toggleColors.checkedTrack)) {
            return false;
        }
        if (!ULong.equals_impl0(this.uncheckedTrack, toggleColors.uncheckedTrack)) {
            return false;
        }
        if (!ULong.equals_impl0(this.checkedThumbEnabled, toggleColors.checkedThumbEnabled)) {
            return false;
        }
        if (!ULong.equals_impl0(this.uncheckedThumbEnabled, toggleColors.uncheckedThumbEnabled)) {
            return false;
        }
        if (!ULong.equals_impl0(this.checkedTrackEnabled, toggleColors.checkedTrackEnabled)) {
            return false;
        }
        return ULong.equals_impl0(this.uncheckedTrackEnabled, toggleColors.uncheckedTrackEnabled);
    }

    @Override
    public final int hashCode() {
        // Starts from the first color's hash times 31, then folds each following color through
        // mixHash with the multiplier 31; the last color's hash is added at the end.
        int result = ModelUtilsKt.mixHash(ModelUtilsKt.mixHash(ModelUtilsKt.mixHash(ModelUtilsKt.mixHash(ModelUtilsKt.mixHash(ModelUtilsKt.mixHash(ModelUtilsKt.mixHash(ModelUtilsKt.mixHash(
                ULong.hashCode_impl(this.uncheckedContainer) * 31, this.checkedContainer, 31), this.checkedThumb, 31), this.uncheckedThumb, 31),
                this.checkedTrack, 31), this.uncheckedTrack, 31), this.checkedThumbEnabled, 31), this.uncheckedThumbEnabled, 31), this.checkedTrackEnabled, 31);
        return ULong.hashCode_impl(this.uncheckedTrackEnabled) + result;
    }
}
