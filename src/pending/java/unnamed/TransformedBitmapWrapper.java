/*
 * Applies a bitmap transformation to an animated drawable. It transforms the drawable's first
 * frame and hands both the transformation and the resulting bitmap to the frame loader. The
 * drawable resource itself is returned unchanged. Equality, hash code and digest all delegate to
 * the wrapped transformation, so wrappers of equal transformations count as the same key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class TransformedBitmapWrapper implements ResourceTransformation {

    public final ResourceTransformation transformation;

    public TransformedBitmapWrapper(final ResourceTransformation transformation) {
        ArgumentChecks.checkNotNull(transformation, "Argument must not be null");
        this.transformation = transformation;
    }

    @Override
    public final SizedHolder transform(final Context ctx, final SizedHolder resource, final int outWidth, final int outHeight) {
        final WrappedStateDrawable gifDrawable = (WrappedStateDrawable) resource.get();
        final BitmapPool bitmapPool = com.bumptech.glide.a.a(ctx).c;
        final Bitmap firstFrame = ((GifFrameManager) gifDrawable.state.frameLoader).firstFrame;
        // The first frame is wrapped together with the bitmap pool, so the inner transformation
        // can treat it like any bitmap resource.
        final BitmapResource bitmapResource = new BitmapResource(bitmapPool, firstFrame);

        final ResourceTransformation transformation = this.transformation;
        final SizedHolder transformed = transformation.transform(ctx, bitmapResource, outWidth, outHeight);
        // If the transformation returned a new resource, the temporary wrapper is released. If it
        // returned the same one, that wrapper's bitmap is still read just below.
        if (bitmapResource != transformed) {
            bitmapResource.release();
        }

        final Bitmap bitmap = (Bitmap) transformed.get();
        ((GifFrameManager) gifDrawable.state.frameLoader).setFrameTransformation(transformation, bitmap);

        return resource;
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
        this.transformation.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TransformedBitmapWrapper) {
            final TransformedBitmapWrapper other = (TransformedBitmapWrapper) o;
            return this.transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }
}
