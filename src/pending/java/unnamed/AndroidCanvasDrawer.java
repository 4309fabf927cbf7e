/*
 * Forwards a platform-independent drawing interface to the android.graphics.Canvas held in a
 * mutable field, converting wrapped paints, bitmaps, paths and matrices into their Android forms.
 * Points, offsets and sizes arrive as one long holding two 32-bit values: the high half carries x
 * or width and the low half carries y or height. Every call draws on whatever canvas the field
 * holds at that moment, which starts as the shared canvas from CanvasUtils. save, saveLayer and
 * restore forward directly, so callers must balance them as Canvas requires.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.ArrayList;

import kotlin.Unit;

public final class AndroidCanvasDrawer implements Canvas3 {
    /**
     * Lazily created together with srcRect by drawImageRect and reused on later calls.
     */
    public Rect dstRect;
    public Rect srcRect;
    /**
     * Can be reassigned between calls. Later draw calls go to the new canvas.
     */
    public Canvas canvas = CanvasUtils.sharedCanvas;

    @Override // unnamed.Canvas3
    public final void scale(float sx, float sy) {
        this.canvas.scale(sx, sy);
    }

    @Override // unnamed.Canvas3
    public final void drawCircle(float radius, long center, PaintWrapper paintWrapper) {
        // The center's raw float bits are split: the upper 32 bits give x and the lower 32 give y.
        // For example, x=1.0f and y=0f pack as 0x3F80000000000000L.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, ComposeUiHelpersKt.unwrapPaint(paintWrapper));
    }

    @Override // unnamed.Canvas3
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paintWrapper) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, ComposeUiHelpersKt.unwrapPaint(paintWrapper));
    }

    @Override // unnamed.Canvas3
    public final void drawLine(long start, long end, PaintWrapper paintWrapper) {
        this.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), ComposeUiHelpersKt.unwrapPaint(paintWrapper));
    }

    @Override // unnamed.Canvas3
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        Canvas canvas = this.canvas;
        // clipOp 0 maps to DIFFERENCE and any other value maps to INTERSECT.
        Region.Op op = Region.Op.DIFFERENCE;
        if (clipOp != 0) {
            op = Region.Op.INTERSECT;
        }
        canvas.clipRect(left, top, right, bottom, op);
    }

    @Override // unnamed.Canvas3
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override // unnamed.Canvas3
    public final void drawImage(ImageBitmapWrapper imageBitmapWrapper, long topLeft, PaintWrapper paintWrapper) {
        // The top-left is a packed float pair, decoded the same way as the circle center.
        this.canvas.drawBitmap(BitmapConversions.toBitmap(imageBitmapWrapper), Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), ComposeUiHelpersKt.unwrapPaint(paintWrapper));
    }

    @Override // unnamed.Canvas3
    public final void restore() {
        this.canvas.restore();
    }

    @Override // unnamed.Canvas3
    public final void drawPoints(ArrayList points, PaintWrapper paintWrapper) {
        int size = points.size();
        for (int index = 0; index < size; index++) {
            // Each point is decoded from its packed float pair and drawn on its own with the same
            // paint. An empty list draws nothing.
            long packed = ((PackedOffset) points.get(index)).packedValue;
            this.canvas.drawPoint(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)), ComposeUiHelpersKt.unwrapPaint(paintWrapper));
        }
    }

    @Override // unnamed.Canvas3
    public final void saveLayer(PayloadData bounds, PaintWrapper paintWrapper) {
        // 31 equals Canvas.ALL_SAVE_FLAG, so the layer saves the full state and must be matched by
        // restore.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, ComposeUiHelpersKt.unwrapPaint(paintWrapper), 31);
    }

    @Override // unnamed.Canvas3
    public final void enableReorderBarrier() {
        // Sets the reordering barrier on the current canvas. disableReorderBarrier passes false
        // for the same canvas.
        ComposeSupport.setReorderingBarrier(this.canvas, true);
    }

    @Override // unnamed.Canvas3
    public final void rotate(float degrees) {
        this.canvas.rotate(degrees);
    }

    @Override // unnamed.Canvas3
    public final void drawImageRect(ImageBitmapWrapper imageBitmapWrapper, long srcOffset, long srcSize, long dstSize, PaintWrapper paintWrapper) {
        // Both rectangles are created on the first call, so checking srcRect alone is enough.
        // Every image-rect draw after that overwrites the same two objects.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = BitmapConversions.toBitmap(imageBitmapWrapper);
        Rect rect = this.srcRect;
        rect.getClass();
        // Here the packed longs hold ints, not float bits. The source rect starts at the offset
        // and extends by the size: offset (10,20) with size (30,40) gives left 10, top 20, right
        // 40, bottom 60.
        int left = (int) (srcOffset >> 32);
        rect.left = left;
        int top = (int) (srcOffset & 4294967295L);
        rect.top = top;
        rect.right = left + ((int) (srcSize >> 32));
        rect.bottom = top + ((int) (srcSize & 4294967295L));
        Unit unit = Unit.INSTANCE;
        Rect rect2 = this.dstRect;
        rect2.getClass();
        // The destination always starts at the origin, so any placement comes from the canvas
        // transform. dstSize 100x50 gives the rect 0,0,100,50.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (dstSize >> 32);
        rect2.bottom = (int) (dstSize & 4294967295L);
        canvas.drawBitmap(bitmap, rect, rect2, ComposeUiHelpersKt.unwrapPaint(paintWrapper));
    }

    @Override // unnamed.Canvas3
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, PaintWrapper paintWrapper) {
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, ComposeUiHelpersKt.unwrapPaint(paintWrapper));
    }

    @Override // unnamed.Canvas3
    public final void drawPath(PathHandle pathHandle, PaintWrapper paintWrapper) {
        Canvas canvas = this.canvas;
        // The instanceof test fails only for null, which is reported through ErrorLogger and not
        // drawn.
        if (pathHandle instanceof PathHandle) {
            canvas.drawPath(pathHandle.path, ComposeUiHelpersKt.unwrapPaint(paintWrapper));
        } else {
            ErrorLogger.reportError("Unable to obtain android.graphics.Path");
        }
    }

    @Override // unnamed.Canvas3
    public final void save() {
        this.canvas.save();
    }

    @Override // unnamed.Canvas3
    public final void disableReorderBarrier() {
        ComposeSupport.setReorderingBarrier(this.canvas, false);
    }

    @Override // unnamed.Canvas3
    public final void drawRect(float left, float top, float right, float bottom, PaintWrapper paintWrapper) {
        this.canvas.drawRect(left, top, right, bottom, ComposeUiHelpersKt.unwrapPaint(paintWrapper));
    }

    @Override // unnamed.Canvas3
    public final void concat(float[] matrixValues) {
        // Identity matrices return early without allocating a Matrix. Other values go through
        // ComposeHelpers.setMatrixFromColumnMajor into a new Matrix before concatenation.
        if (BundleUtils.isIdentity(matrixValues)) {
            return;
        }
        Matrix matrix = new Matrix();
        ComposeHelpers.setMatrixFromColumnMajor(matrix, matrixValues);
        this.canvas.concat(matrix);
    }

    @Override // unnamed.Canvas3
    public final void clipPath(PathHandle pathHandle) {
        Canvas canvas = this.canvas;
        if (pathHandle instanceof PathHandle) {
            // INTERSECT narrows the current clip to the path. A null handle is reported and leaves
            // the clip unchanged.
            canvas.clipPath(pathHandle.path, Region.Op.INTERSECT);
        } else {
            ErrorLogger.reportError("Unable to obtain android.graphics.Path");
        }
    }
}
