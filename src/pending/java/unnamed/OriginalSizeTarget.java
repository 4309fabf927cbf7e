/*
 * Glide target base that asks for images at fixed override dimensions and keeps the request Glide
 * assigns; every lifecycle and load callback does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class OriginalSizeTarget implements GlideTarget {
    public Request2 request;
    public final int overrideHeight;
    public final int overrideWidth;

    public OriginalSizeTarget() {
        // Both overrides are fixed at Integer.MIN_VALUE and stored only if
        // SizeUtils.isValidDimensions accepts that pair.
        if (SizeUtils.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.overrideWidth = Integer.MIN_VALUE;
            this.overrideHeight = Integer.MIN_VALUE;
            return;
        }
        ImageHelper.throwIllegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        // throw null ends this path so the final fields need no assignment here; it is reached
        // only if the helper returns.
        throw null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.a callback) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void getSize(com.bumptech.glide.request.a callback) {
        // Reports the stored width and height to the callback at once.
        callback.l(this.overrideWidth, this.overrideHeight);
    }

    @Override
    public final Request2 getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request2 request2) {
        this.request = request2;
    }
}
