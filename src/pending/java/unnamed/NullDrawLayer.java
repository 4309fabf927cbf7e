/*
 * Layer that takes part in the layer tree but draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class NullDrawLayer extends LottieLayerBase {
    public NullDrawLayer(com.airbnb.lottie.b bVar, Layer layer) {
        super(bVar, layer);
    }

    @Override // unnamed.LottieLayerBase
    public final void getBounds(RectF rectF, Matrix matrix, boolean z2) {
        super.getBounds(rectF, matrix, z2);
        // The base call runs first, then the rectangle is overwritten with zeros, so callers
        // always receive empty bounds whatever the base computed.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override // unnamed.LottieLayerBase
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowPaintState shadowPaintState) {
        // This layer draws nothing.
    }
}
