/*
 * Builds and updates the background of a MaterialButton. The background is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer list, a surface shape below a content shape, and
 * whose mask is a third shape. updateBackground creates all of these from the fields and installs
 * them. updateInsets, updateShapeAppearance and updateBackgroundColors then change the live
 * layers, reaching the two list layers through getContentLayer. Until updateBackground has run,
 * rippleDrawable is null and the shape and color updates do nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.telmelia.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonBackgroundHelper {
    public final MaterialButton button;
    /**
     * When true, the surface layer's stroke uses the theme's colorSurface; when false, it is
     * transparent (0).
     */
    public boolean useSurfaceColor = false;
    public boolean isDirty = false;
    public boolean isVisible = true;
    /**
     * Shape model applied to all three shapes. updateShapeAppearance pushes a changed model to the
     * live layers.
     */
    public ShapeModelProvider shapeAppearanceModel;

    public int elevation;

    /**
     * The four insets go to the InsetDrawable around the layer list, and updateInsets also shifts
     * the padding by how much they change.
     */
    public int insetStart;

    public int insetEnd;

    public int insetTop;

    public int insetBottom;

    public int cornerRadius;

    /**
     * Stroke width, converted to float for both the content and the surface shapes.
     */
    public int strokeWidth;
    public PorterDuff.Mode tintMode;

    public ColorStateList tintList;

    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    /**
     * The mask shape is tinted -1, which sets every ARGB bit. RippleDrawable uses the mask's alpha
     * to bound the ripple.
     */
    public BaseShapeDrawable rippleMask;
    public RippleDrawable rippleDrawable;

    public boolean isElevated;
    /**
     * While false, updateInsets rebuilds the whole background so the new insets take effect.
     */
    public boolean backgroundReady = false;
    /**
     * Optional per-state shape list; when it is null, the shapes keep whatever list they already
     * have.
     */
    public ShapeStateList shapeAppearance;
    public MultiplexedCallback elevationOverlay;

    public MaterialButtonBackgroundHelper(MaterialButton materialButton, ShapeModelProvider shapeModelProvider) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeModelProvider;
    }

    // Layer 0 of the inset layer list is the surface layer, layer 1 the content layer
    public final BaseShapeDrawable getContentLayer(boolean z) {
        // Returns null before updateBackground runs or when the ripple has no layers. The casts
        // assume layer 0 of the ripple is the InsetDrawable built in updateBackground.
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (BaseShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    public final void updateInsets(int i, int i2, int i3, int i4) {
        View view = this.button;
        // Current padding and the old insets are captured before being overwritten, so the change
        // can be applied below.
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int i5 = this.insetStart;
        int i6 = this.insetTop;
        int i7 = this.insetEnd;
        int i8 = this.insetBottom;
        this.insetStart = i;
        this.insetTop = i2;
        this.insetEnd = i3;
        this.insetBottom = i4;
        if (!this.backgroundReady) {
            updateBackground();
        }
        // Padding moves by the inset change so the content keeps its place inside the smaller
        // background. A start padding of 16 with the inset going 0 to 4 becomes 20, and going back
        // from 4 to 0 returns it to 16.
        view.setPaddingRelative(paddingStart + i - i5, paddingTop + i2 - i6, paddingEnd + i3 - i7, paddingBottom + i4 - i8);
    }

    public final void updateBackground() {
        // Content shape: carries the button's tint list, the optional tint mode and the stroke.
        BaseShapeDrawable baseShapeDrawable = new BaseShapeDrawable(this.shapeAppearanceModel);
        ShapeStateList shapeStateList = this.shapeAppearance;
        if (shapeStateList != null) {
            baseShapeDrawable.setShapeStateList(shapeStateList);
        }
        MultiplexedCallback elevationOverlay = this.elevationOverlay;
        if (elevationOverlay != null) {
            baseShapeDrawable.elevationOverlay = elevationOverlay;
        }
        MaterialButton materialButton = this.button;
        baseShapeDrawable.initContext(materialButton.getContext());
        baseShapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            baseShapeDrawable.setTintMode(mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        baseShapeDrawable.setStrokeWidth(f);
        baseShapeDrawable.setStrokeColor(colorStateList);
        // Surface shape: transparent fill, with a stroke of the same width in colorSurface or
        // transparent.
        BaseShapeDrawable baseShapeDrawable2 = new BaseShapeDrawable(this.shapeAppearanceModel);
        ShapeStateList shapeStateList2 = this.shapeAppearance;
        if (shapeStateList2 != null) {
            baseShapeDrawable2.setShapeStateList(shapeStateList2);
        }
        baseShapeDrawable2.setTint(0);
        float f2 = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? UiUtilsKt.resolveColorAttrFromView(R.attr.colorSurface, materialButton) : 0;
        baseShapeDrawable2.setStrokeWidth(f2);
        baseShapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        BaseShapeDrawable baseShapeDrawable3 = new BaseShapeDrawable(this.shapeAppearanceModel);
        this.rippleMask = baseShapeDrawable3;
        ShapeStateList shapeStateList3 = this.shapeAppearance;
        if (shapeStateList3 != null) {
            baseShapeDrawable3.setShapeStateList(shapeStateList3);
        }
        this.rippleMask.setTint(-1);
        ColorStateList sanitizedRippleColor = RippleColorUtils.sanitizeRippleColor(this.rippleColor);
        // The surface layer comes first and the content layer second, so content draws on top. A
        // mask passed here gets the id android.R.id.mask, which updateShapeAppearance later looks
        // up.
        RippleDrawable rippleDrawable = new RippleDrawable(sanitizedRippleColor, new InsetDrawable(new LayerDrawable(new Drawable[]{baseShapeDrawable2, baseShapeDrawable}), insetStart, insetTop, insetEnd, insetBottom), rippleMask);
        this.rippleDrawable = rippleDrawable;
        FocusRingDrawable.f(materialButton.getContext(), rippleDrawable, null);
        materialButton.setInternalBackground(this.rippleDrawable);
        // The new content layer gets its elevation and the button's current drawable state at
        // once, so it draws the right pressed or enabled look before the next state change.
        BaseShapeDrawable contentLayer = getContentLayer(false);
        if (contentLayer != null) {
            contentLayer.setElevation(elevation);
            contentLayer.setState(materialButton.getDrawableState());
        }
        // If FocusRingDrawable.c finds a ring in the background, its y field gets a weak reference
        // to the content layer, which does not keep that layer alive.
        FocusRingDrawable focusRing = FocusRingDrawable.c(materialButton.getBackground());
        if (focusRing != null) {
            focusRing.y = new WeakReference<>(contentLayer);
        }
    }

    public final void updateShapeAppearance() {
        // Each of the three shapes takes the model, but state lists are replaced only when
        // shapeAppearance is set.
        BaseShapeDrawable contentLayer = getContentLayer(false);
        if (contentLayer != null) {
            contentLayer.setShapeModel(this.shapeAppearanceModel);
            ShapeStateList shapeStateList = this.shapeAppearance;
            if (shapeStateList != null) {
                contentLayer.setShapeStateList(shapeStateList);
            }
        }
        BaseShapeDrawable surfaceLayer = getContentLayer(true);
        if (surfaceLayer != null) {
            surfaceLayer.setShapeModel(this.shapeAppearanceModel);
            ShapeStateList shapeStateList2 = this.shapeAppearance;
            if (shapeStateList2 != null) {
                surfaceLayer.setShapeStateList(shapeStateList2);
            }
        }
        RippleDrawable rippleDrawable = this.rippleDrawable;
        Drawable maskDrawable;
        ShapeAppearageTarget maskTarget = null;
        if (rippleDrawable != null && (maskDrawable = rippleDrawable.findDrawableByLayerId(android.R.id.mask)) instanceof ShapeAppearageTarget) {
            maskTarget = (ShapeAppearageTarget) maskDrawable;
        }
        // A mask that is a BaseShapeDrawable takes the model directly. Any other
        // ShapeAppearageTarget gets the built model instead.
        if (maskTarget != null) {
            if (maskTarget instanceof BaseShapeDrawable) {
                BaseShapeDrawable baseShapeDrawable = (BaseShapeDrawable) maskTarget;
                baseShapeDrawable.setShapeModel(this.shapeAppearanceModel);
                ShapeStateList shapeStateList3 = this.shapeAppearance;
                if (shapeStateList3 != null) {
                    baseShapeDrawable.setShapeStateList(shapeStateList3);
                    return;
                }
                return;
            }
            maskTarget.setShapeAppearanceModel(this.shapeAppearanceModel.build());
        }
    }

    public final void updateBackgroundColors() {
        int surfaceColor;
        BaseShapeDrawable contentLayer = getContentLayer(false);
        BaseShapeDrawable surfaceLayer = getContentLayer(true);
        // Both layers come from the same layer list, so the surface layer exists whenever the
        // content layer does.
        if (contentLayer != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            contentLayer.setStrokeWidth(f);
            contentLayer.setStrokeColor(colorStateList);
            if (surfaceLayer != null) {
                float f2 = this.strokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = UiUtilsKt.resolveColorAttrFromView(R.attr.colorSurface, this.button);
                } else {
                    surfaceColor = 0;
                }
                surfaceLayer.setStrokeWidth(f2);
                surfaceLayer.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
