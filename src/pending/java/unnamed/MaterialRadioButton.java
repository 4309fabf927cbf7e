/*
 * Radio button that applies tint and ripple colors from styled attributes and can switch to a tint
 * list derived from theme color attributes. The constructor reads the attributes. The derived list
 * is built lazily and cached. onAttachedToWindow applies it only when the flag is set and no tint
 * is present yet, so an explicit tint from attribute 0 takes precedence.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.telmelia.R;

public final class MaterialRadioButton extends CompatRadioButton
{
    /**
     * Four state sets whose rows line up with the colors at the same index; ColorStateList picks
     * the first matching row.
     */
    public static final int[][] ENABLED_CHECKED_STATES;
    /**
     * Built on first use and never rebuilt, so later theme changes are not reflected.
     */
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;
    
    public MaterialRadioButton(final Context context, final AttributeSet set) {
        super(UiHelpers2.obtainThemedContext(context, set, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), set);
        final Context context2 = this.getContext();
        // Attributes are read from getContext(), the context handed to super, so they resolve
        // against the radio button style and default style passed there.
        final TypedArray checkedAttributes = AppUtils2.obtainCheckedAttributes(context2, set, MaterialStyleables.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);
        if (checkedAttributes.hasValue(0)) {
            this.setButtonTintList(UiHelpers4.getColorStateListFromArray(context2, checkedAttributes, 0));
        }
        if (checkedAttributes.hasValue(1)) {
            this.setRippleColor(UiHelpers4.getColorStateListFromArray(context2, checkedAttributes, 1));
        }
        // Defaults to false when attribute 2 is absent.
        this.useMaterialThemeColors = checkedAttributes.getBoolean(2, false);
        checkedAttributes.recycle();
    }
    
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            // Index 0 uses colorControlActivated at alpha 1.0, index 1 uses colorOnSurface at
            // 0.54, and indexes 2 and 3 use colorOnSurface at 0.38, each combined with
            // colorSurface.
            final int[] array = new int[4];
            final int resolveColorAttrFromView = UiUtilsKt.resolveColorAttrFromView(R.attr.colorControlActivated, this);
            final int resolveColorAttrFromView2 = UiUtilsKt.resolveColorAttrFromView(R.attr.colorOnSurface, this);
            final int resolveColorAttrFromView3 = UiUtilsKt.resolveColorAttrFromView(R.attr.colorSurface, this);
            array[0] = UiUtilsKt.blendColorWithAlpha(1.0f, resolveColorAttrFromView3, resolveColorAttrFromView);
            array[1] = UiUtilsKt.blendColorWithAlpha(0.54f, resolveColorAttrFromView3, resolveColorAttrFromView2);
            array[2] = UiUtilsKt.blendColorWithAlpha(0.38f, resolveColorAttrFromView3, resolveColorAttrFromView2);
            array[3] = UiUtilsKt.blendColorWithAlpha(0.38f, resolveColorAttrFromView3, resolveColorAttrFromView2);
            this.materialThemeColorsTintList = new ColorStateList(MaterialRadioButton.ENABLED_CHECKED_STATES, array);
        }
        return this.materialThemeColorsTintList;
    }
    
    private void setRippleColor(final ColorStateList colorStateList) {
        if (colorStateList != null) {
            Drawable drawable;
            // Only one DrawableWrapper layer is unwrapped. A null color, or a background that is
            // not a RippleDrawable after unwrapping, leaves the ripple unchanged.
            final Drawable drawable2 = drawable = this.getBackground();
            if (drawable2 instanceof DrawableWrapper) {
                drawable = ((DrawableWrapper)drawable2).getDrawable();
            }
            if (drawable instanceof RippleDrawable) {
                ((RippleDrawable)drawable).setColor(colorStateList);
            }
        }
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
            this.setUseMaterialThemeColors(true);
        }
    }
    
    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            this.setButtonTintList(this.getMaterialThemeColorsTintList());
        }
        else {
            // Passing false clears the tint entirely, including a tint set from attribute 0.
            this.setButtonTintList((ColorStateList)null);
        }
    }
    
    static {
        // Negative ids mark a state that must be absent, following the usual ColorStateList
        // convention.
        ENABLED_CHECKED_STATES = new int[][] { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    }
}
