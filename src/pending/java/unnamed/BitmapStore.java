/*
 * Produces image files in the app's storage: scaled JPEG copies of a bitmap or of a content URI,
 * and a cache path for a model file. cropBitmap is a static helper that cuts a margin-padded box
 * out of a bitmap and fills any part outside the image with gray. Writes overwrite existing files.
 * Streams are closed through closeFinally, so a failure while closing is attached to the first
 * error instead of replacing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class BitmapStore {
    public final Context context;

    public BitmapStore(Context context) {
        this.context = context;
    }

    /**
     * The bitmap is scaled to fit a maxSize square and encoded at quality times 100, so 0.8 gives
     * 80. An IOException is rethrown unchecked through sneakyThrow, so callers see it without a
     * throws clause.
     */
    public final File saveBitmap(Bitmap bitmap, String key, String fileName, int maxSize, float quality) {
        try {
            File file = new File(this.context.getFilesDir(), fileName);
            FileOutputStream outputStream = new FileOutputStream(file, false);
            Throwable failure = null;
            try {
                outputStream.write(UiHelpers5.toJpegBytes(UiHelpers5.scaleToFit(bitmap, new Size(maxSize, maxSize)), (int) (quality * 100.0F)));
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(outputStream, failure);
            }

            return file;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null when the padded box misses the bitmap entirely; otherwise the result always has
     * the padded box's full size.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, BoundingBox box, float marginFactor) {
        Bitmap scaledBitmap = UiHelpers5.centerCropBitmap(bitmap, MiscUtils.scaleToFit(UiHelpers5.getBitmapSize(bitmap), 1.0F));
        // box holds fractions of the cropped bitmap's size, and marginFactor is in pixels. With
        // width 200, box.left 0.25, box.width 0.5 and marginFactor 10, left is 200*0.25-10 = 40
        // and right is 0.75*200+10 = 160.
        int marginPx = (int) ((float) scaledBitmap.getWidth() * box.left - marginFactor);
        int marginTopPx = (int) ((float) scaledBitmap.getHeight() * box.top - marginFactor);
        int marginRightPx = (int) ((box.left + box.width) * (float) scaledBitmap.getWidth() + marginFactor);
        int marginBottomPx = (int) ((box.top + box.height) * (float) scaledBitmap.getHeight() + marginFactor);
        Rect boundingBoxRect = new Rect(marginPx, marginTopPx, marginRightPx, marginBottomPx);
        Size scaledBitmapSize = UiHelpers5.getBitmapSize(scaledBitmap);
        Rect bitmapBoundsRect = new Rect(0, 0, scaledBitmapSize.getWidth(), scaledBitmapSize.getHeight());
        // intersect narrows bitmapBoundsRect in place and leaves boundingBoxRect unchanged, so the
        // output size below uses the unclipped box.
        if (!bitmapBoundsRect.intersect(boundingBoxRect)) {
            LogUtils.warn("Given rects do not intersect ", bitmapBoundsRect, " <> ", boundingBoxRect);
            return null;
        }
        // The overlap is recomputed from both rects; since bitmapBoundsRect is already narrowed,
        // this equals that intersection.
        marginPx = Math.max(bitmapBoundsRect.left, boundingBoxRect.left);
        marginTopPx = Math.max(bitmapBoundsRect.top, boundingBoxRect.top);
        marginRightPx = Math.min(bitmapBoundsRect.right, boundingBoxRect.right);
        marginBottomPx = Math.min(bitmapBoundsRect.bottom, boundingBoxRect.bottom);
        Rect intersectionRect = new Rect(marginPx, marginTopPx, marginRightPx, marginBottomPx);
        Bitmap.Config config = scaledBitmap.getConfig();
        // A bitmap that reports no config falls back to ARGB_8888.
        Bitmap output = Bitmap.createBitmap(boundingBoxRect.width(), boundingBoxRect.height(), config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(output);
        // gray fill for the part of the box outside the bitmap
        canvas.drawColor(-7829368);
        Bitmap leftBitmap = UiHelpers5.cropBitmap(scaledBitmap, intersectionRect);
        scaledBitmapSize = UiHelpers5.getBitmapSize(leftBitmap);
        Rect source = new Rect(0, 0, scaledBitmapSize.getWidth(), scaledBitmapSize.getHeight());
        // Shifts the overlap into output coordinates: a box starting at left -10 places the copied
        // pixels 10 pixels in from the output's left edge.
        Rect dest = new Rect(-boundingBoxRect.left + intersectionRect.left, -boundingBoxRect.top + intersectionRect.top, -boundingBoxRect.left + intersectionRect.right, -boundingBoxRect.top + intersectionRect.bottom);
        canvas.drawBitmap(leftBitmap, source, dest, null);
        return output;
    }

    public final File modelFile(String modelPath) {
        // The cache file is named after the element at index 5 of the list that StringsKt.a0
        // returns for modelPath and '/', plus ".tflite". List.get throws if that list has fewer
        // than six elements.
        return new File(this.context.getCacheDir(), StringsKt.a0(modelPath, new char[]{'/'}).get(5) + ".tflite");
    }

    public final File saveUriAsJpeg(Uri uri, String uuid, String typet, int maxSize, float quality) throws IOException {
        InputStream inputStream = this.context.getContentResolver().openInputStream(uri);
        Throwable inputFailure = null;
        try {
            // The file name is uuid, an underscore, typet and ".jpeg"; an existing file is
            // overwritten.
            File file = new File(this.context.getFilesDir(), uuid + "_".concat(typet) + ".jpeg");
            FileOutputStream outputStream = new FileOutputStream(file, false);
            Throwable outputFailure = null;
            try {
                // An undecodable stream makes decodeStream return null, which requireNonNull turns
                // into a NullPointerException, leaving the newly opened file empty.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                Objects.requireNonNull(bitmap);
                outputStream.write(UiHelpers5.toJpegBytes(UiHelpers5.scaleToFit(bitmap, new Size(maxSize, maxSize)), (int) (quality * 100.0F)));
            } catch (Throwable e) {
                outputFailure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(outputStream, outputFailure);
            }

            return file;
        } catch (Throwable e) {
            inputFailure = e;
            throw e;
        } finally {
            // The input stream is closed after the output stream, however the block ends.
            CloseableKt.closeFinally(inputStream, inputFailure);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
