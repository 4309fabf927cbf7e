/*
 * Scales a bitmap so it fully covers the requested size and trims the overflow evenly on both
 * sides, reusing the source when the sizes already match. All instances count as one
 * transformation: equals matches any instance, hashCode is fixed, and the digest receives the same
 * ID bytes, so cache keys built from them agree.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransform {
   public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Digestible.UTF_8);

   @Override
   public final boolean equals(Object o) {
      return o instanceof CenterCropTransformation;
   }

   @Override
   public final int hashCode() {
      return -599754482;
   }

   @Override
   public final void updateDigest(MessageDigest messageDigest) {
      messageDigest.update(ID);
   }

   @Override
   public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      // Touches TransformationUtils before its helpers are used.
      Paint paint = TransformationUtils.a;
      // Returning the input unchanged when sizes match skips allocation and drawing.
      if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
         return toTransform;
      }
      Matrix matrix = new Matrix();
      // Comparing width*outHeight with height*outWidth compares aspect ratios without division.
      // Example: 200x100 into 100x100 gives 20000 > 10000, so the source is wider; scale = 100/100
      // = 1.0 and dx = (100 - 200) * 0.5 = -50, shifting the image left by 50 so its middle 100
      // columns remain.
      int widthByOutHeight = toTransform.getWidth() * outHeight;
      int heightByOutWidth = toTransform.getHeight() * outWidth;
      float dx = 0.0F;
      float scale;
      float dy;
      if (widthByOutHeight > heightByOutWidth) {
         scale = (float) outHeight / toTransform.getHeight();
         dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
         dy = 0.0F;
      } else {
         scale = (float) outWidth / toTransform.getWidth();
         dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
      }
      matrix.setScale(scale, scale);
      // Offsets are snapped to whole pixels after adding 0.5.
      matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
      // A source with no known config falls back to ARGB_8888 for the output.
      Bitmap result = pool.D(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
      result.setHasAlpha(toTransform.hasAlpha());
      TransformationUtils.applyMatrix(toTransform, result, matrix);
      // Debug-level logging of the allocation happens only when the result is a different bitmap
      // whose size differs from the source.
      if (!result.equals(toTransform)
              && (result.getWidth() != toTransform.getWidth() || result.getHeight() != toTransform.getHeight())
              && Log.isLoggable("GlideMemoryTracking", 3)) {
         BitmapMemoryLog.logAllocation(null, result, toTransform.getWidth(), toTransform.getHeight());
      }
      return result;
   }
}
