/*
 * Wraps an AnimatedImageDrawable as a SizedHolder that exposes it as a Drawable and reports a byte
 * size derived from its intrinsic dimensions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedImageDrawableWrapper implements SizedHolder {
    public final AnimatedImageDrawable drawable;

    public AnimatedImageDrawableWrapper(AnimatedImageDrawable animatedImageDrawable) {
        this.drawable = animatedImageDrawable;
    }

    @Override // unnamed.SizedHolder
    public final int size() {
        // Bytes per ARGB_8888 pixel times two times height times width; with 4 bytes per pixel a
        // 100x50 drawable gives 4 * 2 * 5000 = 40000.
        return BitmapUtils.bytesPerPixel(Bitmap.Config.ARGB_8888) * 2 * (this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth());
    }

    @Override // unnamed.SizedHolder
    public final void release() {
        // Stops playback, then detaches every registered animation callback.
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }

    @Override // unnamed.SizedHolder
    public final Class getType() {
        return Drawable.class;
    }

    @Override // unnamed.SizedHolder
    public final Object get() {
        return this.drawable;
    }
}
