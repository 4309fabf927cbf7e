/*
 * Bitmap transformation that hands each transform call to BitmapTransforms.fitCenter with the
 * pool, source bitmap and target size.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BaseBitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Digestible.UTF_8);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The fixed identifier bytes make every instance feed identical data into the digest.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.fitCenter(bitmapPool, bitmap, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal, so hashCode returns a constant to stay consistent with equals.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
