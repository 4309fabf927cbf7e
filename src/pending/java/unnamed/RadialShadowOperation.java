/*
 * Draws the shadow of an arc segment as a radial-gradient pie wedge under the given transform. It
 * overwrites ShadowPainter's shared static color and stop arrays on each call. A negative sweep
 * gives an inner shadow darkest at the rim. Otherwise the bounds grow by shadowRadius and the
 * segment's own wedge is clipped out, leaving a shaded ring that fades outward.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowOperation extends TransformedDrawable {
  public final ArcSegment shadowState;

  public RadialShadowOperation(ArcSegment segment) {
    this.shadowState = segment;
  }

  @Override
  public final void draw(Matrix transform, ShadowPainter painter, int shadowRadius, Canvas canvas) {
    float currentStartAngle = shadowState.startAngle;
    float currentSweepAngle = shadowState.sweepAngle;
    RectF bounds = new RectF(shadowState.left, shadowState.top, shadowState.right, shadowState.bottom);
    Paint shadowPaint = painter.blurPaint;
    boolean internalShadow = currentSweepAngle < 0;
    Path parentPath =  painter.shadowPath;
    if (internalShadow) {
      ShadowPainter.spotColors[0] = 0;
      ShadowPainter.spotColors[1] = painter.clearShadowColor;
      ShadowPainter.spotColors[2] = painter.mediumShadowColor;
      ShadowPainter.spotColors[3] = painter.strongShadowColor;
    } else {
      parentPath.rewind();
      parentPath.moveTo(bounds.centerX(), bounds.centerY());
      parentPath.arcTo(bounds, currentStartAngle, currentSweepAngle);
      parentPath.close();
      // A negative inset grows the box by shadowRadius on every side; for example, a 100-wide box
      // with radius 8 becomes 116 wide.
      float radius = -shadowRadius;
      bounds.inset(radius, radius);
      ShadowPainter.spotColors[0] = 0;
      ShadowPainter.spotColors[1] = painter.strongShadowColor;
      ShadowPainter.spotColors[2] = painter.mediumShadowColor;
      ShadowPainter.spotColors[3] = painter.clearShadowColor;
    }
    float radiusWidth = bounds.width() / 2.0f;
    // Returns before touching the canvas when the box has no positive width, which also avoids
    // dividing by zero below.
    if (radiusWidth <= 0.0f) {
      return;
    }
    // With shadowRadius 8 and radiusWidth 58, stop = 1 - 8/58 ≈ 0.862, which is where the original
    // edge sits, and the middle stop lands halfway to the rim at ≈ 0.931.
    float stop = 1.0f - (shadowRadius / radiusWidth);
    ShadowPainter.spotStops[1] = stop;
    ShadowPainter.spotStops[2] = (1.0f - stop) / 2.0f + stop;
    shadowPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radiusWidth,
        ShadowPainter.spotColors, ShadowPainter.spotStops, Shader.TileMode.CLAMP));
    canvas.save();
    canvas.concat(transform);
    // RadialGradient doesn't support distinct x and y radii, so scaling the bounds
    // is the way to go.
    canvas.scale(1, bounds.height() / bounds.width());
    if (!internalShadow) {
      canvas.clipPath(parentPath, Region.Op.DIFFERENCE);
      canvas.drawPath(parentPath, painter.transparentPaint);
    }
    canvas.drawArc(bounds, currentStartAngle, currentSweepAngle, true, shadowPaint);
    canvas.restore();
  }
}
