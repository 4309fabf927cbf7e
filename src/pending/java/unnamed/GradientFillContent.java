/*
 * Paints a filled path with a linear or radial gradient whose colors, end points, opacity and
 * optional blur are animated keyframe values. The constructor creates those animations from
 * FillContentData, listens to them and adds them to the layer, and any update invalidates the
 * drawable. onItemsChanged gathers path providers, whose paths drawWith and updateBounds merge
 * under a matrix. Shaders are cached per gradient type under a key built from animation progress.
 * onValueSet can swap in color filter, color stop and blur overrides, and clears the caches when
 * the color stops change.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements CanvasDrawable, AnimationListener, ConversationCallbacks {

    // Infrastructure
    public final AnimatedLayer layer;
    public final String name;
    public final boolean hidden;
    public final com.airbnb.lottie.b lottieDrawable;
    public final GradientType gradientType;

    // Caches
    public final LongSparseArray2 linearGradientCache = new LongSparseArray2(null);
    /**
     * Both caches map getGradientHash keys to built shaders and are cleared only when the color
     * stop override is set or removed.
     */
    public final LongSparseArray2 radialGradientCache = new LongSparseArray2(null);

    // Render state
    public final Path path = new Path();
    public final XfermodePaint paint = new XfermodePaint(1, 0);
    public final RectF bounds = new RectF();
    /**
     * Filled only by onItemsChanged, which appends each PathProvider in list order.
     */
    public final ArrayList contentPaths = new ArrayList();

    // Last blur radius applied to the paint's mask filter
    public float lastBlurRadius = 0;

    public final KeyframeAnimation gradientColorAnimation;
    public final KeyframeAnimation startPointAnimation;
    public final KeyframeAnimation endPointAnimation;
    public final IntegerKeyframeAnimation opacityAnimation;

    public ValueAnimation blurAnimation;

    /**
     * Optional override of the gradient colors, read by resolveColors; null means the animated
     * colors are used.
     */
    public StaticValueAnimation colorStopsCallback;

    /**
     * Optional color filter applied in drawWith; null leaves the paint's current filter as it is.
     */
    public StaticValueAnimation colorFilterAnimation;

    /**
     * Multiplier that turns animation progress into cache key parts. It is the duration in frames
     * divided by 32 and truncated, so 96 frames give 3 and anything under 32 frames gives 0.
     */
    public final int cacheScale;

    public GradientFillContent(com.airbnb.lottie.b lottieDrawable, LottieComposition composition, AnimatedLayer layer, FillContentData fillContentData) {
        this.layer = layer;
        name = fillContentData.name;
        hidden = fillContentData.hidden;
        this.lottieDrawable = lottieDrawable;
        gradientType = fillContentData.gradientType;
        path.setFillType(fillContentData.fillType);
        cacheScale = (int) (composition.getDurationFrames() / 32f);

        ValueAnimation gradientColorAnimation = fillContentData.gradientColor.create();
        this.gradientColorAnimation = (KeyframeAnimation) gradientColorAnimation;
        // Each animation is both listened to, so changes trigger a redraw, and handed to the layer
        // through addAnimation.
        gradientColorAnimation.addUpdateListener(this);
        layer.addAnimation(gradientColorAnimation);

        ValueAnimation opacityAnimation = fillContentData.opacity.create();
        this.opacityAnimation = (IntegerKeyframeAnimation) opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);

        ValueAnimation startPointAnimation = fillContentData.startPoint.create();
        this.startPointAnimation = (KeyframeAnimation) startPointAnimation;
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);

        ValueAnimation endPointAnimation = fillContentData.endPoint.create();
        this.endPointAnimation = (KeyframeAnimation) endPointAnimation;
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);

        // Blur is animated only when the layer has an effect; otherwise blurAnimation stays null
        // until onValueSet supplies one.
        if (layer.getEffect() != null) {
            BlurSource blurSource = (BlurSource) layer.getEffect().blurSource;
            blurAnimation = blurSource.create();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void onItemsChanged(List contentsBefore, List contentsAfter) {
        // contentsBefore is ignored; only the new contents that provide paths are kept.
        for (int i = 0; i < contentsAfter.size(); i++) {
            NamedItemsListener content = (NamedItemsListener) contentsAfter.get(i);
            if (content instanceof PathProvider) {
                contentPaths.add((PathProvider) content);
            }
        }
    }

    @Override
    public final void onTransition(
            KeyPath keyPath,
            int depth,
            ArrayList accumulator,
            KeyPath currentPartialKeyPath) {
        ColorMath.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void updateBounds(RectF outBounds, Matrix matrix, boolean applyMask) {
        path.reset();
        // Merges paths the same way drawWith does, but the bounds go into outBounds rather than
        // the bounds field.
        for (int i = 0; i < contentPaths.size(); i++) {
            PathProvider pathProvider = (PathProvider) contentPaths.get(i);
            Path mutablePath = pathProvider.buildPath();
            path.addPath(mutablePath, matrix);
        }
        path.computeBounds(outBounds, false);
        // The bounds grow by one pixel on each side, so a path at 0,0,10,10 reports -1,-1,11,11.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    /**
     * Returns the override colors when colorStopsCallback is set, otherwise the input unchanged.
     * With equal lengths it copies into the given array and returns that same array; with
     * different lengths it allocates a new one.
     */
    public final int[] resolveColors(int[] colors) {
        if (colorStopsCallback != null) {
            Integer[] sliderColors = (Integer[]) colorStopsCallback.getValue();
            if (colors.length == sliderColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = sliderColors[i];
                }
            } else {
                colors = new int[sliderColors.length];
                for (int i = 0; i < sliderColors.length; i++) {
                    colors[i] = sliderColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final void drawWith(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowPaintState shadowPaintState) {
        if (hidden) {
            return;
        }
        // The path is rebuilt on every draw from all providers, transformed by parentMatrix.
        path.reset();
        for (int i = 0; i < contentPaths.size(); i++) {
            PathProvider pathProvider = (PathProvider) contentPaths.get(i);
            Path mutablePath = pathProvider.buildPath();
            path.addPath(mutablePath, parentMatrix);
        }
        path.computeBounds(bounds, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            shader = getLinearGradient();
        } else {
            shader = getRadialGradient();
        }
        // A cached shader is reused across draws, so its local matrix is set to parentMatrix each
        // time.
        shader.setLocalMatrix(parentMatrix);

        paint.setShader(shader);
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = (float) blurAnimation.getValue();
            // A zero radius removes the mask filter. A new BlurMaskFilter is built only when the
            // radius differs from the last one seen, so an unchanged radius keeps the current
            // filter.
            if (blurRadius == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(
                        blurRadius, BlurMaskFilter.Blur.NORMAL));
            }
            lastBlurRadius = blurRadius;
        }

        // Opacity is a percentage: parentAlpha 255 with opacity 50 gives 127.5, which truncates to
        // 127 before ColorMath.clampAlpha.
        int opacity = ((Integer) opacityAnimation.getValue()).intValue();
        float relativeOpacity = opacity / 100f;
        int alpha = (int) (parentAlpha * relativeOpacity);
        alpha = ColorMath.clampAlpha(alpha);
        paint.setAlpha(alpha);

        if (shadowPaintState != null) {
            // The shadow gets the opacity on a 0 to 255 scale without parentAlpha, so 50 percent
            // gives 127.
            shadowPaintState.applyShadow((int) (relativeOpacity * 255), paint);
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void onValueSet(DelegatingHolder keyPath, Object callback) {
        PointF emptyPoint = TextRenderDefaults.EMPTY_POINT_F;
        // Matching is by reference. Integer.valueOf(4) yields the cached boxed 4, and the other
        // branches compare against TextRenderDefaults constants.
        if (callback == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(keyPath);
        } else if (callback == TextRenderDefaults.FONT_INTEGERS) {
            // An earlier color filter animation is detached from the layer before it is replaced;
            // a null keyPath just clears it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (keyPath == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticValueAnimation(keyPath, null);
                this.colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (callback == TextRenderDefaults.EMPTY_INTEGERS) {
            if (colorStopsCallback != null) {
                layer.removeAnimation(colorStopsCallback);
            }
            // Both shader caches are cleared because the cached shaders were built with the
            // previous colors.
            linearGradientCache.clear();
            radialGradientCache.clear();
            if (keyPath == null) {
                colorStopsCallback = null;
            } else {
                colorStopsCallback = new StaticValueAnimation(keyPath, null);
                colorStopsCallback.addUpdateListener(this);
                layer.addAnimation(colorStopsCallback);
            }
        } else if (callback == TextRenderDefaults.FONT_SIZE_LARGE) {
            // An existing blur animation gets the new value callback; otherwise a static one is
            // created and registered the same way the constructor does.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(keyPath);
            } else {
                blurAnimation = new StaticValueAnimation(keyPath, null);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        }
    }

    private Shader getLinearGradient() {
        // A cache hit skips rebuilding, so a shader is reused while the three progress values
        // round to the same key.
        int hash = getGradientHash();
        Shader gradient = (LinearGradient) linearGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = (PointF) startPointAnimation.getValue();
        PointF endPoint = (PointF) endPointAnimation.getValue();

        InterpolatedCurve gradientColor = (InterpolatedCurve) gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.values);
        float[] positions = gradientColor.keys;
        // At least one color is assumed. A single color C becomes C to C over positions 0 and 1,
        // giving a flat fill.
        if (colors.length < 2) {
            // A gradient needs at least two colors.
            colors = new int[]{colors[0], colors[0]};
            positions = new float[]{0f, 1f};
        }

        gradient = new LinearGradient(
                startPoint.x,
                startPoint.y,
                endPoint.x,
                endPoint.y,
                colors,
                positions,
                Shader.TileMode.CLAMP);

        linearGradientCache.put(hash, gradient);
        return gradient;
    }

    private Shader getRadialGradient() {
        int hash = getGradientHash();
        Shader gradient = (RadialGradient) radialGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = (PointF) startPointAnimation.getValue();
        PointF endPoint = (PointF) endPointAnimation.getValue();

        InterpolatedCurve gradientColor = (InterpolatedCurve) gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.values);
        float[] positions = gradientColor.keys;
        if (colors.length < 2) {
            colors = new int[]{colors[0], colors[0]};
            positions = new float[]{0f, 1f};
        }

        float x = startPoint.x;
        float y = startPoint.y;
        // The start point is the center, and the radius is the distance from start to end; start
        // 0,0 and end 3,4 give 5.
        float r = (float) Math.hypot(endPoint.x - x, endPoint.y - y);
        if (r <= 0) {
            // A radial gradient needs a positive radius.
            r = 0.001f;
        }
        gradient = new RadialGradient(
                x,
                y,
                r,
                colors,
                positions,
                Shader.TileMode.CLAMP);

        radialGradientCache.put(hash, gradient);
        return gradient;
    }

    public final int getGradientHash() {
        // Each progress value is scaled by cacheScale and rounded; progress 0.5 with cacheScale 3
        // rounds 1.5 to 2.
        int startPointHash = Math.round(startPointAnimation.progress * cacheScale);
        int endPointHash = Math.round(endPointAnimation.progress * cacheScale);
        int colorHash = Math.round(gradientColorAnimation.progress * cacheScale);

        // Zero parts are skipped and nonzero parts are multiplied in rather than added. Parts 2, 3
        // and 1 give 17*31*2 = 1054, then 98022, then 3038682, and large values wrap on int
        // overflow. With cacheScale 0, every key is 17.
        int hash = 17;
        if (startPointHash != 0) {
            hash = hash * 31 * startPointHash;
        }
        if (endPointHash != 0) {
            hash = hash * 31 * endPointHash;
        }
        if (colorHash != 0) {
            hash = hash * 31 * colorHash;
        }
        return hash;
    }
}
