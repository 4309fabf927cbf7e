/*
 * Builds a platform drag shadow whose pixels come from a Compose-style draw block. onDrawShadow
 * wraps the Android canvas and points a fresh draw scope's parameters at that canvas, with
 * left-to-right layout, this density and this size. It runs the block between begin and end, then
 * puts the old parameters back. onProvideShadowMetrics unpacks the same size to set the shadow
 * dimensions and puts the touch point at the center.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    /**
     * Two floats packed in one long: the width's float bits sit in the upper 32 bits and the
     * height's in the lower 32.
     */
    public final long size;
    public final Function1 drawBlock;
    public final DensityImpl content;

    public ComposeDragShadowBuilder(DensityImpl density, long size, Function1 function1) {
        this.content = density;
        this.size = size;
        this.drawBlock = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        ClipStrategy clipStrategy = new ClipStrategy();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas canvas2 = CanvasDefaults.emptyCanvas;
        AndroidCanvasDrawer androidCanvasDrawer = new AndroidCanvasDrawer();
        androidCanvasDrawer.canvas = canvas;
        DrawParams drawParams = clipStrategy.drawParams;
        // The previous parameters are kept in locals so the draw scope can be left as it was after
        // the block runs.
        Density density = drawParams.density;
        LayoutDirection layoutDirection2 = drawParams.layoutDirection;
        Canvas3 canvas3 = drawParams.canvas;
        long j = drawParams.size;

        // Point the draw scope at the shadow canvas while drawing, then restore its previous parameters.
        drawParams.density = this.content;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = androidCanvasDrawer;
        drawParams.size = this.size;

        // begin and end bracket the draw block, so every drawing call it makes lands on the
        // wrapped shadow canvas.
        androidCanvasDrawer.begin();
        this.drawBlock.invoke(clipStrategy);
        androidCanvasDrawer.end();

        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection2;
        drawParams.canvas = canvas3;
        drawParams.size = j;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long j = this.size;
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        DensityImpl modelNode = this.content;
        // Each unpacked dimension is divided by the density and then passed through roundToPx on
        // the same density object.
        point.set(modelNode.roundToPx(fIntBitsToFloat / modelNode.getDensity()), modelNode.roundToPx(Float.intBitsToFloat((int) (j & 4294967295L)) / modelNode.getDensity()));
        // Integer halving centers the touch point; a 101 by 60 shadow gives a touch point of 50,
        // 30.
        point2.set(point.x / 2, point.y / 2);
    }
}
