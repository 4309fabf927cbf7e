/*
 * Draws a straight shadow band along the segment between the start point and the end point. The
 * band is a rectangle as long as the segment, laid on the x axis, then placed onto the segment by
 * a matrix built from the caller's transform, and filled with the ShadowPainter's three-color
 * gradient.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class AngledGradientBrush extends TransformedDrawable {
    public final Point2 start;
    public final float endX;
    public final float endY;

    public AngledGradientBrush(Point2 start, float endX, float endY) {
        this.start = start;
        this.endX = endX;
        this.endY = endY;
    }

    public final float angle() {
        // With start (0,0) and end (10,10), the quotient is (0-10)/(0-10)=1 and atan gives 45
        // degrees. Equal x values make the quotient infinite and give ±90, and identical points
        // give NaN.
        return (float) Math.toDegrees(Math.atan((this.start.y - this.endY) / (this.start.x - this.endX)));
    }

    @Override // unnamed.TransformedDrawable
    public final void draw(android.graphics.Matrix matrix, ShadowPainter shadowPainter, int shadowSize, android.graphics.Canvas canvas) {
        float pointX = this.start.x;
        float endY = this.endY;
        float pointY = this.start.y;
        float endX = this.endX;
        float hypot = (float) Math.hypot(pointX - endX, pointY - endY);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        Matrix mMatrix = this.matrix;
        mMatrix.set(matrix);
        // Because both calls pre-multiply, the rectangle is rotated about the origin first and
        // then moved to the end point.
        mMatrix.preTranslate(endX, endY);
        mMatrix.preRotate(angle());
        // With shadowSize 8, the band spans y from -8 to 0, a strip on one side of the line before
        // rotation.
        rectF.bottom += shadowSize;
        rectF.offset(0.0f, -shadowSize);
        // the shared color array is refilled from this painter before each use
        int[] shadowColors = ShadowPainter.shadowColors;
        shadowColors[0] = shadowPainter.clearShadowColor;
        shadowColors[1] = shadowPainter.mediumShadowColor;
        shadowColors[2] = shadowPainter.strongShadowColor;
        Paint blurCopyPaint = shadowPainter.blurCopyPaint;
        float left = rectF.left;
        float top = rectF.top;
        float bottom = rectF.bottom;
        float[] shadowStops = ShadowPainter.shadowStops;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The gradient runs from top to bottom, so the colors change across the band's thickness
        // and not along its length. CLAMP holds the edge colors beyond it.
        blurCopyPaint.setShader(new LinearGradient(left, top, left, bottom, shadowColors, shadowStops, tileMode));
        canvas.save();
        canvas.concat(mMatrix);
        canvas.drawRect(rectF, blurCopyPaint);
        canvas.restore();
    }
}
