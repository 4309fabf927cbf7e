/*
 * Draws a Lottie stroke whose paint uses a linear or radial gradient. The constructor maps cap and
 * join ordinals to Paint values. It then creates color, start-point and end-point animations,
 * listens to each one and adds them to the base layer. On every draw, gradientCacheKey turns the
 * three animation progresses into an int key. The shader for that key is taken from the matching
 * cache, or built and stored, then set on the inherited paint before the superclass draws.
 * onValueSet can install a color override that resolveColors uses in place of the animated colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientStrokeContent extends BaseStrokeContent {
    public final GradientType gradientType;
    /**
     * Number of rounding steps per unit of animation progress used by gradientCacheKey. It is
     * fixed at construction.
     */
    public final int cacheSteps;
    public final String name;
    public final boolean hidden;
    /**
     * Shader caches keyed by gradientCacheKey, one per gradient kind, so linear and radial entries
     * with equal keys never mix.
     */
    public final LongSparseArray2 linearShaderCache = new LongSparseArray2(null);
    public final LongSparseArray2 radialShaderCache = new LongSparseArray2(null);
    public final RectF boundsRect = new RectF();
    public final KeyframeAnimation colorAnimation;
    public final KeyframeAnimation startPointAnimation;
    public final KeyframeAnimation endPointAnimation;
    /**
     * Color override installed by onValueSet. Null means the animated colors are used as they are.
     */
    public StaticValueAnimation colorCallback;

    /**
     * Ordinal mapping for caps: 0 is BUTT, 1 is ROUND and any other is SQUARE. Ordinal mapping for
     * joins: 0 is MITER, 1 is ROUND, 2 is BEVEL and any other is null.
     */
    public GradientStrokeContent(com.airbnb.lottie.b lottieDrawable, BaseLayer baseLayer, GradientStrokeProperties type) {
        // cap and join are picked by the ordinal of the parsed cap and join types
        super(lottieDrawable, baseLayer,
                type.capType.ordinal() != 0
                        ? type.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND
                        : Paint.Cap.BUTT,
                type.joinType.ordinal() != 0
                        ? type.joinType.ordinal() != 1 ? type.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
                        : Paint.Join.MITER,
                type.miterLimit, type.opacity, type.width, type.dashPattern, type.dashOffset);
        this.name = type.name;
        this.gradientType = type.gradientType;
        this.hidden = type.hidden;
        // A value read from the drawable, divided by 32 and truncated. For example, 96 gives 3.
        // Anything below 32 gives 0, which makes every progress round to 0 and every key equal 17.
        this.cacheSteps = (int) (lottieDrawable.c.b() / 32.0f);
        // Each animation is cast to KeyframeAnimation so its progress can be read, gets this as
        // its listener, and is added to the base layer. The same three steps repeat for the start
        // and end points.
        AnimatorHandle colorHandle = type.color.createAnimation();
        this.colorAnimation = (KeyframeAnimation) colorHandle;
        colorHandle.addUpdateListener(this);
        baseLayer.addAnimation(colorHandle);
        AnimatorHandle startHandle = type.startPoint.createAnimation();
        this.startPointAnimation = (KeyframeAnimation) startHandle;
        startHandle.addUpdateListener(this);
        baseLayer.addAnimation(startHandle);
        AnimatorHandle endHandle = type.endPoint.createAnimation();
        this.endPointAnimation = (KeyframeAnimation) endHandle;
        endHandle.addUpdateListener(this);
        baseLayer.addAnimation(endHandle);
    }

    @Override
    public final void drawWith(Canvas canvas, Matrix matrix, int alpha, ShadowPaintState state) {
        Shader shader;

        // A hidden stroke draws nothing and leaves the paint's shader unchanged.
        if (this.hidden) {
            return;
        }

        getBounds(this.boundsRect, matrix, false);

        // Any type other than LINEAR, not only RADIAL, takes the radial branch.
        if (this.gradientType == GradientType.LINEAR) {
            int key = gradientCacheKey();
            shader = (LinearGradient) this.linearShaderCache.get((long) key);
            // On a cache miss the shader is built from the current start point, end point and
            // color curve, then stored. Later frames with the same key reuse it without reading
            // the animations.
            if (shader == null) {
                AnimatorHandle startHandle = this.startPointAnimation;
                PointF startPoint = (PointF) startHandle.getValue();
                AnimatorHandle endHandle = this.endPointAnimation;
                PointF endPoint = (PointF) endHandle.getValue();
                AnimatorHandle colorHandle = this.colorAnimation;
                InterpolatedCurve interpolated = (InterpolatedCurve) colorHandle.getValue();
                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, resolveColors(interpolated.values), interpolated.keys, Shader.TileMode.CLAMP);
                this.linearShaderCache.put((long) key, shader);
            }
        } else {
            int key = gradientCacheKey();
            shader = (RadialGradient) this.radialShaderCache.get((long) key);
            if (shader == null) {
                AnimatorHandle startHandle = this.startPointAnimation;
                PointF startPoint = (PointF) startHandle.getValue();
                AnimatorHandle endHandle = this.endPointAnimation;
                PointF endPoint = (PointF) endHandle.getValue();
                AnimatorHandle colorHandle = this.colorAnimation;
                InterpolatedCurve interpolated = (InterpolatedCurve) colorHandle.getValue();
                // The radius is the distance from the start point to the end point, so a start of
                // (0,0) and an end of (3,4) give 5.
                shader = new RadialGradient(startPoint.x, startPoint.y, (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y), resolveColors(interpolated.values), interpolated.keys, Shader.TileMode.CLAMP);
                this.radialShaderCache.put((long) key, shader);
            }
        }

        // The shader must be on the inherited paint before super.drawWith runs, since that call
        // draws with this paint.
        this.paint.setShader(shader);
        super.drawWith(canvas, matrix, alpha, state);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Only the EMPTY_INTEGERS sentinel, compared by identity, changes the color override. The
     * previous override is removed from the base layer before it is replaced or cleared, so at
     * most one is registered.
     */
    @Override
    public final void onValueSet(RequestTracker2 mode, Object value) {
        super.onValueSet(mode, value);
        if (value == TextRenderDefaults.EMPTY_INTEGERS) {
            if (this.colorCallback != null) {
                this.baseLayer.removeAnimation(this.colorCallback);
            }
            if (mode == null) {
                this.colorCallback = null;
            } else {
                this.colorCallback = new StaticValueAnimation(mode, null);
                this.colorCallback.addUpdateListener(this);
                this.baseLayer.addAnimation(this.colorCallback);
            }
        }
    }

    /**
     * With no override, the input array is returned untouched. With an override of equal length,
     * the input array is overwritten in place and returned. Otherwise a new array of the
     * override's length is returned, so three animated colors and a two-color override give a
     * two-element array.
     */
    public final int[] resolveColors(int[] colorsArray) {
        StaticValueAnimation callback = this.colorCallback;
        if (callback != null) {
            Integer[] color = (Integer[]) callback.getValue();
            int length = colorsArray.length;
            int colorLength = color.length;
            if (length == colorLength) {
                for (int i = 0; i < colorsArray.length; i++) {
                    colorsArray[i] = color[i].intValue();
                }
                return colorsArray;
            } else {
                int[] newGradient = new int[colorLength];
                for (int i = 0; i < newGradient.length; i++) {
                    newGradient[i] = color[i];
                }
                colorsArray = newGradient;
            }
        }
        return colorsArray;
    }

    /**
     * Combines the three progresses, each scaled by cacheSteps and rounded, into one int, skipping
     * any position that is zero. For example, cacheSteps 10 and progresses 0.5, 0.25 and 0 give
     * positions 5, 3 and 0. The key is 527*5 = 2635, then 2635*31*3 = 245055, and the color
     * position is skipped.
     */
    public final int gradientCacheKey() {
        int cacheSteps = this.cacheSteps;
        int startPos = Math.round(startPointAnimation.progress * cacheSteps);
        int endPos = Math.round(endPointAnimation.progress * cacheSteps);
        int colorPos = Math.round(colorAnimation.progress * cacheSteps);
        int resultHash = 17;
        // Positions are widened to long only to compare them with this zero. The products stay int
        // and wrap on overflow.
        long defaultValue = 0L;

        if (startPos != defaultValue) {
            resultHash = 527 * startPos;
        }

        long endValue = (long) endPos;
        if (endValue != defaultValue) {
            resultHash = (resultHash * 31) * endPos;
        }

        long colorValue = (long) colorPos;
        if (colorValue != defaultValue) {
            resultHash = (resultHash * 31) * colorPos;
        }

        return resultHash;
    }
}
