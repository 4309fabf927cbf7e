/*
 * Builds drop-shadow paint settings from five animations taken from the drop-shadow settings:
 * color, opacity, rotation, distance and blur. The constructor registers this object as a listener
 * on each animation and adds each one to the layer, and every update invalidates the callback
 * drawable. createShadow samples the current values into a ShadowPaintState, maps it through the
 * given transform, and then maps it through the inverse of the layer's matrix.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowLayerAnimator implements AnimationListener {

    public final ColorAnimation colorAnimation;
    public final FloatAnimation opacityAnimation;
    public final FloatAnimation rotationAnimation;
    public final AnimationLayer callback;
    public final AnimationLayer layer;
    public final FloatAnimation blurAnimation;
    public Matrix cachedMatrix;
    public final FloatAnimation distanceAnimation;

    public ShadowLayerAnimator(AnimationLayer drawableToInvalidate, AnimationLayer layerRef, ViewModelLazy dropShadowSettings) {
        this.callback = drawableToInvalidate;
        this.layer = layerRef;

        AnimatorHandle colorAnimatorHandle = ((SelectorFactory) dropShadowSettings.colorFactory).getSelection();
        this.colorAnimation = (ColorAnimation) colorAnimatorHandle;
        colorAnimatorHandle.addListener(this);
        this.layer.addAnimation(colorAnimatorHandle);
        this.opacityAnimation = ((ItemListPage) dropShadowSettings.opacityFactory).createAnimation();
        this.opacityAnimation.addListener(this);
        this.layer.addAnimation(this.opacityAnimation);
        this.rotationAnimation = ((ItemListPage) dropShadowSettings.rotationFactory).createAnimation();
        this.rotationAnimation.addListener(this);
        this.layer.addAnimation(this.rotationAnimation);
        this.distanceAnimation = ((ItemListPage) dropShadowSettings.distanceFactory).createAnimation();
        this.distanceAnimation.addListener(this);
        this.layer.addAnimation(this.distanceAnimation);
        this.blurAnimation = ((ItemListPage) dropShadowSettings.blurFactory).createAnimation();
        this.blurAnimation.addListener(this);
        this.layer.addAnimation(this.blurAnimation);
    }

    @Override
    public void onAnimationUpdate() {
        this.callback.invalidateSelf();
    }

    public final ShadowPaintState createShadow(Matrix transform, int parentAlpha) {
        // This converts degrees to radians, since 0.017453292 is π / 180.
        float rotation = this.rotationAnimation.getFloatValue() * 0.017453292F;
        float distance = (Float) this.distanceAnimation.getValue();
        // Adding π flips the cosine, so dy = −cos(rotation)·distance. With rotation 0 and distance
        // 10, dx is 0 and dy is −10, which offsets the shadow toward negative y.
        float dx = (float) Math.sin((double) rotation) * distance;
        float dy = (float) Math.cos((double) rotation + 3.141592653589793) * distance;
        float blur = (Float) this.blurAnimation.getValue();
        int colorValue = (Integer) this.colorAnimation.getValue();
        float opacity = (Float) this.opacityAnimation.getValue();
        // Alpha is the opacity scaled by parentAlpha / 255, and the color's red, green and blue
        // are kept. For example, opacity 200 with parentAlpha 128 gives round(25600 / 255) = 100.
        int combinedColor = Color.argb(Math.round((opacity * (float) parentAlpha) / 255.0F), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
        ShadowPaintState shadowState = new ShadowPaintState();
        // The radius is a third of the blur value, so blur 30 gives radius 9.9.
        shadowState.radius = blur * 0.33F;
        shadowState.dx = dx;
        shadowState.dy = dy;
        shadowState.shadowColor = combinedColor;
        shadowState.mappedVector = null;
        shadowState.transform(transform);
        // The inverse matrix is allocated on the first call and reused on every later call.
        if (this.cachedMatrix == null) {
            this.cachedMatrix = new Matrix();
        }
        this.layer.transform.getMatrix().invert(this.cachedMatrix);
        shadowState.transform(this.cachedMatrix);
        return shadowState;
    }

    public final void addValueCallback(DelegatingHolder dynamicPropertyAccessor) {
        // Only the opacity animation receives the value callback.
        PercentToVolumeAdapter callbackAdapter = new PercentToVolumeAdapter(dynamicPropertyAccessor);
        this.opacityAnimation.setValueCallback(callbackAdapter);
    }
}
