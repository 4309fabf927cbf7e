/*
 * Holds a set of colors as raw long values and picks one for a control's current state inside a
 * Compose composition. Each resolve method opens a composer group with its own fixed key, checks
 * enabled first and then its state flag, and returns what the runtime helper gives back for the
 * chosen color. equals and hashCode cover all 21 color fields, so two schemes match only when
 * every color does.
 */
package unnamed;

import kotlin.ULong;

public final class ColorScheme2 {

    /**
     * Each color is a raw 64-bit value, compared and hashed as an unsigned long.
     */
    public final long contentColor;
    public final long focusedColor;
    public final long pressedColor;
    public final long disabledColor;
    public final long errorColor;
    public final long borderColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    /**
     * From here, three fields serve resolveEnabledColor: unfocused, disabled and focused, in that
     * order.
     */
    public final long unfocusedEnabledColor;
    public final long focusDisabledColor;
    public final long focusedEnabledColor;
    /**
     * The unselected, disabled and selected colors that resolveSelectedColor chooses from.
     */
    public final long unselectedColor;
    public final long selectionDisabledColor;
    public final long selectedColor;
    public final long outlineColor;
    /**
     * pressedCheckColor through checkedColor are the four colors resolveCheckedColor chooses from.
     */
    public final long pressedCheckColor;
    public final long uncheckedColor;
    public final long checkDisabledColor;
    public final long checkedColor;
    public final long trackColor;
    public final long indicatorColor;

    /**
     * All arguments are long, so a swapped pair still compiles; they must follow the field order
     * exactly.
     */
    public ColorScheme2(
            long contentColor,
            long focusedColor,
            long pressedColor,
            long disabledColor,
            long errorColor,
            long borderColor,
            long secondaryColor,
            long tertiaryColor,
            long unfocusedEnabledColor,
            long focusDisabledColor,
            long focusedEnabledColor,
            long unselectedColor,
            long selectionDisabledColor,
            long selectedColor,
            long outlineColor,
            long pressedCheckColor,
            long uncheckedColor,
            long checkDisabledColor,
            long checkedColor,
            long trackColor,
            long indicatorColor) {
        this.contentColor = contentColor;
        this.focusedColor = focusedColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.borderColor = borderColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.unfocusedEnabledColor = unfocusedEnabledColor;
        this.focusDisabledColor = focusDisabledColor;
        this.focusedEnabledColor = focusedEnabledColor;
        this.unselectedColor = unselectedColor;
        this.selectionDisabledColor = selectionDisabledColor;
        this.selectedColor = selectedColor;
        this.outlineColor = outlineColor;
        this.pressedCheckColor = pressedCheckColor;
        this.uncheckedColor = uncheckedColor;
        this.checkDisabledColor = checkDisabledColor;
        this.checkedColor = checkedColor;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
    }

    /**
     * Priority: disabled wins, then checked, then pressed, then unchecked. Example: enabled=true,
     * checked=false and a pressed value of true give pressedCheckColor, while enabled=false gives
     * checkDisabledColor whatever the other flags are. The pressed value comes from a state
     * derived from interactionSource inside this group.
     */
    public final ValueSetter resolveCheckedColor(boolean enabled, boolean checked, SharedEventFlow interactionSource, Composer composer) {
        // startGroup and endGroup must pair around the body, using the same fixed key on every
        // call, so the composer can match this call across recompositions.
        composer.startGroup(727091888);
        ValueProvider8 pressedState = androidx.compose.foundation.interaction.a.a(interactionSource, composer, 0);
        // The pressed state's value is read only when enabled is true and checked is false.
        long color = !enabled ? checkDisabledColor : checked ? checkedColor : ((Boolean) pressedState.getValue()).booleanValue() ? pressedCheckColor : uncheckedColor;
        // The chosen color is boxed in ColorUtils and passed with the composer to the runtime
        // helper; the ValueSetter it returns is the method's result.
        ValueSetter result = androidx.compose.runtime.f.p(new ColorUtils(color), composer);
        composer.endGroup(false);
        return result;
    }

    /**
     * Disabled gives focusDisabledColor whatever the focus; otherwise focused gives
     * focusedEnabledColor and unfocused gives unfocusedEnabledColor.
     */
    public final ValueSetter resolveEnabledColor(boolean enabled, boolean focused, Composer composer) {
        composer.startGroup(-1519634405);
        long color = !enabled ? focusDisabledColor : focused ? focusedEnabledColor : unfocusedEnabledColor;
        ValueSetter result = androidx.compose.runtime.f.p(new ColorUtils(color), composer);
        composer.endGroup(false);
        return result;
    }

    /**
     * Disabled gives selectionDisabledColor whatever the selection; otherwise the selected flag
     * picks selectedColor or unselectedColor.
     */
    public final ValueSetter resolveSelectedColor(boolean enabled, boolean selected, Composer composer) {
        composer.startGroup(1383318157);
        long color = !enabled ? selectionDisabledColor : selected ? selectedColor : this.unselectedColor;
        ValueSetter result = androidx.compose.runtime.f.p(new ColorUtils(color), composer);
        composer.endGroup(false);
        return result;
    }

    /**
     * Requires exactly this class rather than any instance check, then compares the 21 colors in
     * declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            if (ColorScheme2.class == type) {
                ColorScheme2 other = (ColorScheme2) obj;
                long contentColor = other.contentColor;
                int zero = ColorUtils.ZERO;
                // ULong.equals_impl0 compares the raw bits, so two colors match only when all 64
                // bits are equal.
                if (!ULong.equals_impl0(this.contentColor, contentColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.focusedColor, other.focusedColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.pressedColor, other.pressedColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.disabledColor, other.disabledColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.errorColor, other.errorColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.borderColor, other.borderColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.secondaryColor, other.secondaryColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.tertiaryColor, other.tertiaryColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.unfocusedEnabledColor, other.unfocusedEnabledColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.focusDisabledColor, other.focusDisabledColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.focusedEnabledColor, other.focusedEnabledColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.unselectedColor, other.unselectedColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.selectionDisabledColor, other.selectionDisabledColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.selectedColor, other.selectedColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.outlineColor, other.outlineColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.pressedCheckColor, other.pressedCheckColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.uncheckedColor, other.uncheckedColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.checkDisabledColor, other.checkDisabledColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.checkedColor, other.checkedColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.trackColor, other.trackColor)) {
                    return false;
                }
                if (!ULong.equals_impl0(this.indicatorColor, other.indicatorColor)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Starts from contentColor's hash times 31, folds in each following color through
     * hashCombineULong with factor 31, and adds indicatorColor's hash last with no multiplier. All
     * 21 fields checked in equals feed in, so equal schemes hash equally.
     */
    @Override
    public final int hashCode() {
        int zero = ColorUtils.ZERO;
        int result = ULong.hashCode_impl(this.contentColor) * 31;
        result = ModelUtils2.hashCombineULong(result, this.focusedColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.pressedColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.disabledColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.errorColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.borderColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.secondaryColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.tertiaryColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.unfocusedEnabledColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.focusDisabledColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.focusedEnabledColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.unselectedColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.selectionDisabledColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.selectedColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.outlineColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.pressedCheckColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.uncheckedColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.checkDisabledColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.checkedColor, 31);
        result = ModelUtils2.hashCombineULong(result, this.trackColor, 31);
        return result + ULong.hashCode_impl(this.indicatorColor);
    }
}
