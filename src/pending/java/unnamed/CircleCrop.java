/*
 * Crops a bitmap to a circle whose diameter is the smaller of the target width and height. The
 * source is scaled to cover that square and centered on it. The circle is drawn first and the
 * bitmap over it, both under a shared canvas lock. ID_BYTES feeds the disk cache key, and equality
 * and hashing treat every instance as the same transform.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

public final class CircleCrop extends BitmapTransform {
    public static final byte[] ID_BYTES;

    static {
        byte[] bytes = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Digestible.UTF_8);
        ID_BYTES = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CircleCrop;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        Paint defaultPaint = BitmapHelpers.DEFAULT_PAINT;
        int minEdgeF = Math.min(width, height);
        float radius = minEdgeF / 2.0f;
        int sourceWidth = toTransform.getWidth();
        int sourceHeight = toTransform.getHeight();

        // The larger of the two ratios is used so the source covers the square. For a 100 square
        // and a 200x400 source, the ratios are 0.5 and 0.25, so 0.5 is used and the source is
        // drawn 100x200 with its top at -50.
        float width2 = (float) minEdgeF / sourceWidth;
        float height2 = Math.max(width2, (float) minEdgeF / sourceHeight);
        float dWidth = sourceWidth * height2;
        float dHeight = height2 * sourceHeight;
        float currentLeft = (minEdgeF - dWidth) / 2.0f;
        float currentTop = (minEdgeF - dHeight) / 2.0f;
        RectF targetRect = new RectF(currentLeft, currentTop, dWidth + currentLeft, dHeight + currentTop);
        Bitmap finalBitmap = BitmapHelpers.prepareSource(pool, toTransform);
        Bitmap.Config targetConfig = toTransform.getConfig();

        // Only RGBA_F16 sources keep their config; every other config renders into ARGB_8888.
        if (!Bitmap.Config.RGBA_F16.equals(targetConfig)) {
            targetConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap result = pool.get(minEdgeF, minEdgeF, targetConfig);
        result.setHasAlpha(true);

        BitmapHelpers.CANVAS_LOCK.lock();

        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, BitmapHelpers.CIRCLE_PAINT);
            canvas.drawBitmap(finalBitmap, null, targetRect, BitmapHelpers.BITMAP_PAINT);
            canvas.setBitmap(null);
        } finally {
            BitmapHelpers.CANVAS_LOCK.unlock();
        }

        // The prepared bitmap goes back to the pool only when it is not equal to the input bitmap.
        if (!finalBitmap.equals(toTransform)) {
            pool.put(finalBitmap);
        }

        return result;
    }
}
