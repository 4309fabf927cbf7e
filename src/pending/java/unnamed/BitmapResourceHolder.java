/*
 * Wraps a bitmap either directly, together with the pool it is handed back to, or as a
 * BitmapDrawable built on demand from resources and another sized holder. The kind field is fixed
 * by whichever constructor ran: 0 for the bitmap-and-pool form and 1 for the resources-and-holder
 * form. Every method switches on it, so it either acts on the bitmap itself or delegates to the
 * backing holder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResourceHolder implements SizedHolder, PreparableResource {
    public final Object backing;
    public final int kind;
    public final Object resource;

    /**
     * A null bitmap yields null instead of reaching the constructor, whose null check would throw;
     * the pool is checked only when a bitmap is present.
     */
    public static BitmapResourceHolder wrap(BitmapRecycler bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResourceHolder(bitmapPool, bitmap);
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // In the bitmap form, the size is measured from the bitmap itself.
                return BitmapUtils.sizeOf((Bitmap) this.resource);
            default:
                // The drawable form reports exactly the wrapped holder's size, so wrapping adds
                // nothing to it.
                return ((SizedHolder) this.backing).size();
        }
    }

    public BitmapResourceHolder(BitmapRecycler bitmapPool, Bitmap bitmap) {
        this.kind = 0;
        AppHelpers.requireNonNullMessage(bitmap, "Bitmap must not be null");
        this.resource = bitmap;
        AppHelpers.requireNonNullMessage(bitmapPool, "BitmapPool must not be null");
        this.backing = bitmapPool;
    }

    public BitmapResourceHolder(Resources resources, SizedHolder sizedHolder) {
        this.kind = 1;
        AppHelpers.requireNonNullMessage(resources, "Argument must not be null");
        this.resource = resources;
        AppHelpers.requireNonNullMessage(sizedHolder, "Argument must not be null");
        this.backing = sizedHolder;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            // The bitmap goes back to the pool it came with rather than being recycled here.
            case 0:
                ((BitmapRecycler) this.backing).put((Bitmap) this.resource);
                return;
            default:
                ((SizedHolder) this.backing).release();
                return;
        }
    }

    @Override
    public final Class getType() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.resource;
            default:
                // Each call builds a new BitmapDrawable around the backing holder's current
                // bitmap, so callers do not share one drawable.
                return new BitmapDrawable((Resources) this.resource, (Bitmap) ((SizedHolder) this.backing).get());
        }
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.resource).prepareToDraw();
                return;
            default:
                Object obj = this.backing;
                // A backing holder that is not preparable is left untouched, which makes
                // initialize a no-op for it.
                if (!(obj instanceof PreparableResource)) {
                    return;
                }
                ((PreparableResource) obj).initialize();
                return;
        }
    }
}
