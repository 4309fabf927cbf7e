/*
 * Lottie layer that fills a rectangle the size of its layer model in the model's color. Drawing
 * folds the color's own alpha, the transform's opacity and the parent alpha into one paint alpha,
 * and can apply a drop shadow from the given shadow state. Value callbacks can replace the fill
 * color or set a color filter. The rectangle's corners are mapped through the parent matrix and
 * drawn as a closed path, and getBounds reports the same rectangle mapped through the bounds
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RectangleShadowLayer extends BaseLayer {
    public final RectF rect = new RectF();
    public final XfermodePaint paint = new XfermodePaint();
    /**
     * Four corners as x,y pairs, rewritten and mapped in place on each draw.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final Layer layerModel;
    public StaticValueAnimation colorAnimation;
    public StaticValueAnimation colorFilterAnimation;

    public RectangleShadowLayer(com.airbnb.lottie.b composition, Layer layerModel) {
        super(composition, layerModel);
        this.layerModel = layerModel;
        // Starts fully transparent; the real alpha is computed for every draw.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.color);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        float width = (float) this.layerModel.width;
        float height = (float) this.layerModel.height;
        this.rect.set(0.0f, 0.0f, width, height);
        // Replaces what super stored in outBounds with the model-sized rectangle mapped by
        // boundsMatrix.
        this.boundsMatrix.mapRect(this.rect);
        outBounds.set(this.rect);
    }

    @Override
    public void addValueCallback(LottieValueCallback callback, Object lottieProperty) {
        super.addValueCallback(callback, lottieProperty);
        if (lottieProperty == LottieProperty.COLOR_FILTER) {
            this.colorFilterAnimation = new StaticValueAnimation(callback, null);
        } else if (lottieProperty == Integer.valueOf(1)) {
            this.colorAnimation = new StaticValueAnimation(callback, null);
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowPaintState shadowPaint) {
        Layer layer = this.layerModel;
        int i;
        int alpha = Color.alpha(layer.color);
        // A model color with zero alpha draws nothing, even when a color callback would supply an
        // opaque color.
        if (alpha == 0) {
            return;
        }
        StaticValueAnimation staticValueAnimation = this.colorAnimation;
        Integer num = staticValueAnimation == null ? null : (Integer) staticValueAnimation.getCurrentValue();
        XfermodePaint xfermodePaint = this.paint;
        if (num != null) {
            xfermodePaint.setColor(num.intValue());
        } else {
            xfermodePaint.setColor(layer.color);
        }

        ValueAnimation opacityAnimation = this.transform.opacity;
        if (opacityAnimation == null) {
            i = 100;
        } else {
            i = (Integer) opacityAnimation.getCurrentValue();
        }
        // Example: color alpha 255, opacity 50 and parentAlpha 255 give 1.0 × 50 / 100 × 1.0 =
        // 0.5, so i becomes 127 after truncating 127.5.
        float mixedAlpha = ((float) (alpha / 255.0f) * i / 100.0f) * (parentAlpha / 255.0f);
        i = (int) (mixedAlpha * 255.0f);

        xfermodePaint.setAlpha(i);
        if (shadowPaint == null) {
            xfermodePaint.clearShadowLayer();
        } else if (Color.alpha(shadowPaint.shadowColor) > 0) {
            // The radius is kept above zero because Paint.setShadowLayer removes the shadow when
            // the radius is 0.
            xfermodePaint.setShadowLayer(Math.max(shadowPaint.radius, Float.MIN_VALUE), shadowPaint.dx, shadowPaint.dy, shadowPaint.shadowColor);
        } else {
            xfermodePaint.clearShadowLayer();
        }

        StaticValueAnimation staticValueAnimation2 = this.colorFilterAnimation;
        if (staticValueAnimation2 != null) {
            // Set only while a filter callback exists; otherwise the paint keeps whatever filter
            // it already had.
            xfermodePaint.setColorFilter((ColorFilter) staticValueAnimation2.getCurrentValue());
        }

        // Geometry is skipped when the combined alpha truncates to 0.
        if (i > 0) {
            float[] fArr = this.points;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            fArr[2] = (float) layer.width;
            fArr[3] = 0.0f;
            fArr[4] = (float) layer.width;
            fArr[5] = (float) layer.height;
            fArr[6] = 0.0f;
            fArr[7] = (float) layer.height;

            // Mapping the corners through parentMatrix puts the path in canvas coordinates, so the
            // canvas itself is not transformed.
            parentMatrix.mapPoints(fArr);

            Path path = this.path;
            path.reset();
            path.moveTo(fArr[0], fArr[1]);
            path.lineTo(fArr[2], fArr[3]);
            path.lineTo(fArr[4], fArr[5]);
            path.lineTo(fArr[6], fArr[7]);
            path.lineTo(fArr[0], fArr[1]);
            path.close();

            canvas.drawPath(path, xfermodePaint);
        }
    }
}
