/*
 * Holds the paints, path, colours and gradient stop arrays for drawing shadows. The static arrays
 * are shared by every instance.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
	public static final int[] shadowColors = new int[3];
	public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
	public static final int[] spotColors = new int[4];
	public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
	public final Path shadowPath = new Path();
	public final Paint transparentPaint = new Paint();
	public final Paint ambientPaint = new Paint();
	public final int strongShadowColor = ColorHelper.setAlpha(-16777216, 68);
	public final int mediumShadowColor = ColorHelper.setAlpha(-16777216, 20);
	public final int clearShadowColor = ColorHelper.setAlpha(-16777216, 0);
	public final Paint blurPaint;
	public final Paint blurCopyPaint;

	public ShadowPainter() {
		// Field initializers run before this body, so strongShadowColor is already set here.
		ambientPaint.setColor(strongShadowColor);
		transparentPaint.setColor(0);
		blurPaint = new Paint(4);
		blurPaint.setStyle(Paint.Style.FILL);
		// The copy is made after the style is set, so it also fills.
		blurCopyPaint = new Paint(blurPaint);
	}
}
