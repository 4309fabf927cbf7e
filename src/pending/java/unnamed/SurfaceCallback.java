/*
 * Surface holder callback that hands the view's surface to a CameraSession once the surface exists
 * at the expected size. surfaceChanged records the new size and calls tryStartSession. That method
 * provides the surface only when none is provided yet, a session is set, and surfaceSize equals
 * lastSurfaceSize. surfaceDestroyed closes or declines the current session and parks it in
 * pendingSession with needsRestart set. The next surfaceCreated then declines the parked session
 * and clears it.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Objects;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final SurfaceOwner owner;
    public Size surfaceSize;
    public Size lastSurfaceSize;
    public CameraSession session;
    public CameraSession pendingSession;
    public OnReadyListener sessionCallback;
    public boolean surfaceReady;
    public boolean needsRestart;

    public SurfaceCallback(SurfaceOwner owner) {
        this.owner = owner;
        this.surfaceReady = false;
        this.needsRestart = false;
    }

    public final void stopSession() {
        if (this.session != null) {
            this.session.toString();
            AppHelpers.isLogEnabled(3, "SurfaceViewImpl");
            if (this.session.declineSurface() && this.sessionCallback != null) this.sessionCallback.onComplete();
        }
    }

    public final boolean tryStartSession() {
        Surface surface = this.owner.surfaceView.getHolder().getSurface();
        // Objects.equals treats two null sizes as equal, so the size check also passes when
        // neither size is set.
        if (!this.surfaceReady && this.session != null && Objects.equals(this.surfaceSize, this.lastSurfaceSize)) {
            AppHelpers.isLogEnabled(3, "SurfaceViewImpl");
            OnReadyListener callback = this.sessionCallback;
            CameraSession session = this.session;
            Objects.requireNonNull(session);
            session.provideSurface(surface, ComposeHelpers4.mainThreadExecutor(this.owner.surfaceView.getContext()), new DispatchingConsumer(callback, 2));
            // surfaceReady blocks a second provideSurface call until surfaceDestroyed clears it.
            this.surfaceReady = true;
            this.owner.surfaceProvided = true;
            this.owner.onSurfaceProvided();
            return true;
        } else return false;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        AppHelpers.isLogEnabled(3, "SurfaceViewImpl");
        this.lastSurfaceSize = new Size(width, height);
        this.tryStartSession();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        AppHelpers.isLogEnabled(3, "SurfaceViewImpl");
        if (this.needsRestart && this.pendingSession != null) {
            this.pendingSession.declineSurface();
            this.pendingSession.completer.set(null);
            this.pendingSession = null;
            this.needsRestart = false;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        AppHelpers.isLogEnabled(3, "SurfaceViewImpl");
        // A surface already provided is closed on the session; one never provided is declined
        // through stopSession instead.
        if (this.surfaceReady) {
            if (this.session != null) {
                this.session.toString();
                AppHelpers.isLogEnabled(3, "SurfaceViewImpl");
                this.session.surface.close();
            }
        } else this.stopSession();
        this.needsRestart = true;
        // The session is kept in pendingSession before the fields are reset, so the next
        // surfaceCreated can decline it and set its completer to null.
        if (this.session != null) this.pendingSession = this.session;
        this.surfaceReady = false;
        this.session = null;
        this.sessionCallback = null;
        this.lastSurfaceSize = null;
        this.surfaceSize = null;
    }
}
