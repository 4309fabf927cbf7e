/*
 * A draw lambda that paints a Drawer in one of three ways, chosen by the stored flag and sizes,
 * after calling begin on the scope. Sizes are packed longs whose upper 32 bits hold the width
 * float and whose lower 32 bits hold the height float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCallback implements Function1 {
    public final boolean drawPlain;
    public final Drawer painter;
    public final long brush;
    public final float threshold;
    public final float inset;
    public final long radiusX;
    public final long radiusY;
    public final DrawStyle2 shape;

    public DrawCallback(boolean bl, SolidColorPainter solidColorPainter, long l, float f, float f2, long l2, long l3, DrawStyle2 drawStyle2) {
        this.drawPlain = bl;
        this.painter = solidColorPainter;
        this.brush = l;
        this.threshold = f;
        this.inset = f2;
        this.radiusX = l2;
        this.radiusY = l3;
        this.shape = drawStyle2;
    }

    @Override
    public final Object invoke(Object object) {
        DrawStyleFormSpec scope = (DrawStyleFormSpec) object;
        scope.begin();
        LifecycleTracker lifecycleTracker = scope.clip;
        Drawer painter = this.painter;
        long brush = this.brush;
        // drawPlain skips every size check and draws at the packed size in brush with default
        // offsets.
        if (this.drawPlain) {
            DrawScopeHelper.drawGraphicsImageDefaults(scope, painter, 0L, 0L, brush, null, 246);
        } else {
            float threshold = this.threshold;
            // When the width in brush is below threshold, the drawing is clipped to the canvas
            // inset by inset on every side. For a 100 by 60 canvas and inset 4, the clip runs from
            // 4,4 to 96,56.
            if (Float.intBitsToFloat((int) (brush >> 32)) < threshold) {
                float width = Float.intBitsToFloat((int) (lifecycleTracker.getSize() >> 32));
                float f2 = this.inset;
                float right = width - f2;
                float bottom = Float.intBitsToFloat((int) (lifecycleTracker.getSize() & 0xffffffffL)) - f2;
                AppSettings appSettings = lifecycleTracker.canvas;
                long l = appSettings.save();
                appSettings.getStateHolder().flush();
                try {
                    ((NativeCanvas) appSettings.nativeCanvas).clipRect(f2, f2, right, bottom, 0);
                    DrawScopeHelper.drawGraphicsImageDefaults(scope, painter, 0L, 0L, brush, null, 246);
                }
                finally {
                    RequestHelpers.updateTimeout(appSettings, l);
                }
            } else {
                // Otherwise brush is shrunk by threshold and drawn with the stored radii and
                // shape.
                long shrunk = ComposeUtilsKt.shrinkPackedSizeBy(brush, threshold);
                DrawScopeHelper.drawGraphicsImageDefaults(scope, painter, this.radiusX, this.radiusY, shrunk, this.shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
