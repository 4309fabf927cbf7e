/*
 * Relays a TextureView's surface events to a TextureViewImplementation, reading and writing its
 * fields directly. When a surface appears, it is stored, and then either the pending request's
 * surface is closed or the implementation configures itself. When the surface is destroyed while
 * surfaceFuture is pending, its release is deferred until that future finishes. Each frame update
 * hands any waiting completer a null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.concurrent.Executor;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureViewImplementation impl;

    public TextureViewSurfaceListener(TextureViewImplementation r2) {
        this.impl = r2;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        AppHelpers.log(3, "TextureViewImpl");
        this.impl.surfaceTexture = surfaceTexture;
        if (this.impl.surfaceFuture != null) {
            this.impl.surfaceRequest.getClass();
            this.impl.surfaceRequest.toString();
            AppHelpers.log(3, "TextureViewImpl");
            this.impl.surfaceRequest.deferrableSurface.close();
        } else {
            this.impl.configureSurface();
        }
    }

    /**
     * Returning false tells TextureView that the SurfaceTexture will be released elsewhere, here
     * after surfaceFuture completes on the main thread. Returning true lets the view release it at
     * once.
     */
    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.impl.surfaceTexture = null;
        CompleterFuture future = this.impl.surfaceFuture;
        if (future != null) {
            MultiTypeHolder2 holder = new MultiTypeHolder2(this, surfaceTexture);
            Executor mainThreadExecutor = ComposeHelpers4.mainThreadExecutor(this.impl.textureView.getContext());
            future.addListener(new TaskRunnable3(0, future, holder), mainThreadExecutor);
            this.impl.pendingSurfaceTexture = surfaceTexture;
            return false;
        }
        AppHelpers.log(3, "TextureViewImpl");
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        AppHelpers.log(3, "TextureViewImpl");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // getAndSet(null) takes the completer and clears the slot in one atomic step, so only one
        // update call receives it.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.impl.completerReference.getAndSet(null);
        if (completer != null) {
            completer.b((Object) null);
        }
    }
}
