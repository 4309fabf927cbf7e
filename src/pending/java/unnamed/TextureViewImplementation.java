/*
 * Camera preview implementation that shows frames in a TextureView inside the parent FrameLayout.
 * h receives a CameraSession, installs a fresh TextureView sized to the session's resolution in
 * place of all existing children, and swaps the stored session. configureSurface turns the
 * SurfaceTexture into a Surface once size, texture and session are all present, then reports
 * readiness. g and f work together to put back a saved SurfaceTexture, and l hands out a future
 * whose completer is published in completerReference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation extends PreviewImplementation {
    public SurfaceTexture pendingSurfaceTexture;
    public boolean restoreSurfaceTexture;
    public CameraSession surfaceRequest;
    public CompleterFuture surfaceFuture;
    public SurfaceTexture surfaceTexture;
    public TextureView textureView;
    public AtomicReference completerReference = new AtomicReference();
    public OnReadyListener requestCancellationCallback;

    public TextureViewImplementation(FrameLayout frameLayout, PreviewTransform previewTransform) {
        super(frameLayout, previewTransform);
    }

    @Override
    public final View c() {
        return this.textureView;
    }

    /**
     * Returns null before h has created the view or while its surface is unavailable; otherwise a
     * new bitmap of the current frame.
     */
    @Override
    public final Bitmap d() {
        if ((this.textureView == null) || !this.textureView.isAvailable()) {
            return null;
        } else {
            return this.textureView.getBitmap();
        }
    }

    /**
     * Acts only after g has set restoreSurfaceTexture and a pending texture exists. The flag and
     * pending texture are cleared only when the swap happens, so if the view already holds that
     * texture they stay set.
     */
    @Override
    public final void f() {
        if (this.restoreSurfaceTexture && this.pendingSurfaceTexture != null) {

            SurfaceTexture currentSurfaceTexture = this.textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture = this.pendingSurfaceTexture;
            if (currentSurfaceTexture != surfaceTexture) {

                this.textureView.setSurfaceTexture(surfaceTexture);
                this.pendingSurfaceTexture = null;
                this.restoreSurfaceTexture = false;
            }
        }
    }

    @Override
    public final void g() {
        this.restoreSurfaceTexture = true;
    }

    @Override
    public final void h(CameraSession request, OnReadyListener onReadyListener) {
        // The resolution is stored in surfaceSize first, because both the layout params and
        // configureSurface read it from there.
        Size size = (Size) (this.surfaceSize = request.resolution);
        FrameLayout frameLayout = (FrameLayout) this.parentLayout;
        size.getClass();
        TextureView textureView = new TextureView(frameLayout.getContext());
        this.textureView = textureView;
        textureView.setLayoutParams(new FrameLayout.LayoutParams(((Size) this.surfaceSize).getWidth(), ((Size) this.surfaceSize).getHeight()));
        this.textureView.setSurfaceTextureListener(new TextureViewSurfaceListener(this));
        frameLayout.removeAllViews();
        frameLayout.addView(this.textureView);


        // The old callback is cancelled only when the previous session still reports itself valid,
        // and this must happen before the fields below are overwritten.
        CameraSession previousRequest = this.surfaceRequest;
        if (previousRequest != null && previousRequest.isValid()) {

            OnReadyListener previousListener = this.requestCancellationCallback;
            if (previousListener != null) {

                previousListener.cancel();
                this.requestCancellationCallback = null;
            }
        }

        this.surfaceRequest = request;
        this.requestCancellationCallback = onReadyListener;

        Executor mainThreadExecutor = ComposeHelpers4.mainThreadExecutor(this.textureView.getContext());
        PollRunnable pollRunnable = new PollRunnable(22, this, request);
        request.requestCancellationFuture.addListener(pollRunnable, mainThreadExecutor);

        this.configureSurface();
    }

    @Override
    public final ListenableFuture l() {
        // Each call stores a new completer in completerReference, replacing any earlier one, so
        // whoever reads the reference can complete the returned future. If storing fails, the
        // future fails with that exception.
        androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
        completer.c = new ErrorHandler2();
        CompleterFuture inputFuture = new CompleterFuture(completer);

        completer.b = inputFuture;
        completer.a = ModelUtils2.class;
        try {
            this.completerReference.set(completer);
            completer.a = "textureViewImpl_waitForNextFrame";
        } catch (Exception e) {
            inputFuture.setException(e);
        }

        return inputFuture;
    }

    public final void configureSurface() {
        Size size = (Size) this.surfaceSize;
        // Needs all three of surfaceSize, surfaceTexture and surfaceRequest. h supplies two of
        // them, so this call does nothing until surfaceTexture has also been set.
        if (size != null && this.surfaceTexture != null && this.surfaceRequest != null) {
            this.surfaceTexture.setDefaultBufferSize(size.getWidth(), ((Size) this.surfaceSize).getHeight());
            Surface surface = new Surface(this.surfaceTexture);
            CameraSession surfaceRequest = this.surfaceRequest;
            CompleterFuture surfaceFuture = ArrayChecks.getFuture(new Delegate(9, this, surface));
            this.surfaceFuture = surfaceFuture;

            TaskRunnable listener = new TaskRunnable(12, this, surface, surfaceFuture, surfaceRequest);
            Executor mainThreadExecutor = ComposeHelpers4.mainThreadExecutor(this.textureView.getContext());

            // The TaskRunnable runs on the main thread when the surface future completes;
            // surfaceProvided is set only after it is attached, and notifySurfaceReady is the last
            // step.
            surfaceFuture.delegate.addListener(listener, mainThreadExecutor);

            surfaceProvided = true;

            this.notifySurfaceReady();
        }
    }
}
