/*
 * Turns a byte buffer into a width-by-height ARGB_8888 Bitmap with RenderScript's YUV-to-RGB
 * intrinsic. The constructor only stores the buffer and dimensions. toBitmap builds input and
 * output allocations, runs the intrinsic and copies the result out, then destroys every
 * RenderScript object it created before returning, so nothing is kept between calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Size;

public final class YuvToRgbConverter {
    public final int width;
    public final int height;
    public final byte[] data;

    public YuvToRgbConverter(byte[] data, int width, int height) {
        this.width = width;
        this.height = height;
        this.data = data;
        // The size object is created but not kept.
        new Size(width, height);
    }

    public final Bitmap toBitmap(RenderScript renderScript) {
        Type inputType = null;
        Allocation inputAllocation = null;
        Type outputType = null;
        Allocation outputAllocation = null;
        ScriptIntrinsicYuvToRGB yuvToRgb = null;
        try {
            // The input is a one-dimensional allocation of unsigned bytes sized to the whole
            // buffer, so the buffer's length, not width and height, sets its size.
            inputType = new Type.Builder(renderScript, Element.U8(renderScript)).setX(data.length).create();
            inputAllocation = Allocation.createTyped(renderScript, inputType, Allocation.USAGE_SCRIPT);
            inputAllocation.copyFrom(data);
            // The output is two-dimensional with four bytes per pixel; for 640 by 480 that is
            // 307200 pixels, or 1228800 bytes.
            outputType = new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(width).setY(height).create();
            outputAllocation = Allocation.createTyped(renderScript, outputType);
            yuvToRgb = ScriptIntrinsicYuvToRGB.create(renderScript, Element.RGBA_8888(renderScript));
            yuvToRgb.setInput(inputAllocation);
            yuvToRgb.forEach(outputAllocation);
            // ARGB_8888 also uses four bytes per pixel, which matches the RGBA_8888 output, so
            // copyTo can fill the bitmap directly.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            outputAllocation.copyTo(bitmap);
            return bitmap;
        } finally {
            // Release whatever was created, in reverse order.
            if (yuvToRgb != null) {
                // Each object is null-checked because an exception part-way leaves later objects
                // uncreated, and the finally block still runs.
                yuvToRgb.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (outputType != null) {
                outputType.destroy();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (inputType != null) {
                inputType.destroy();
            }
        }
    }
}
