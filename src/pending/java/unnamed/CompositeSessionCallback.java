/*
 * Routes the lifecycle events of a CaptureSession either to one camera2
 * CameraCaptureSession.StateCallback or to a list of further PlaybackListeners, as chosen by the
 * code passed to the constructor. In mode 0 each event unwraps the CaptureSession to its
 * underlying CameraCaptureSession and calls the matching StateCallback method. In the list mode it
 * repeats the event, with the same arguments, on each listener in list order. Mode and target are
 * final, so routing does not change after construction.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

// Code 0 forwards to a single CameraCaptureSession.StateCallback, code 1 fans out to a list of listeners.
public final class CompositeSessionCallback extends PlaybackListener {
    /**
     * Holds either a CameraCaptureSession.StateCallback or an ArrayList of PlaybackListeners,
     * depending on resultCode; every handler casts it to the type that matches its branch.
     */
    public final Object composite;
    public final int resultCode;

    /**
     * For code 1, callbacks must hold PlaybackListeners; for any other code it must hold
     * CameraCaptureSession.StateCallbacks.
     */
    public CompositeSessionCallback(int code, List callbacks) {
        this.resultCode = code;

        switch (code) {
            case 1:
                ArrayList list1 = new ArrayList();
                this.composite = list1;
                // Copies the caller's elements into a new list, so later additions or removals in
                // the caller's list do not reach this fan-out.
                list1.addAll(callbacks);
                return;

            default:
                Object value;
                // Collapses the list into a single callback: an empty list gives an
                // EmptyStateCallback, a single element is used as is with no wrapper, and two or
                // more elements are handed to a CameraStateCallback. For example, a list of three
                // callbacks yields one CameraStateCallback built from all three.
                if (callbacks.isEmpty()) {
                    value = new EmptyStateCallback();
                } else {
                    if (callbacks.size() != 1) {
                        value = new CameraStateCallback(callbacks);
                    } else {
                        CameraCaptureSession.StateCallback single = (CameraCaptureSession.StateCallback) callbacks.get(0);
                        value = single;
                    }
                }

                this.composite = value;
        }
    }

    private void noOp(CaptureSession session) {
    }

    /**
     * In mode 0 the events map to StateCallback methods as follows: attached goes to onActive,
     * detached to onCaptureQueueEmpty, prepared to onConfigureFailed, started to onConfigured,
     * stopped to onReady, released to onClosed and surface changed to onSurfacePrepared, while
     * ended has no counterpart.
     */
    @Override
    public final void onAttached(CaptureSession session) {
        int mode = this.resultCode;
        Object target = this.composite;
        switch (mode) {
            case 0:
                // The camera2 session is reached through unwrap().delegate, which must be a
                // CameraSessionHolder whose session field is a CameraCaptureSession; otherwise
                // these casts throw ClassCastException.
                CameraCaptureSession cameraSession =
                        (CameraCaptureSession) ((CameraSessionHolder) session.unwrap().delegate).session;
                ((CameraCaptureSession.StateCallback) target)
                        .onActive(cameraSession);
                return;

            default:
                // A listener that throws stops delivery to every listener after it in the list.
                for (PlaybackListener listener : (ArrayList<PlaybackListener>) target) {
                    listener.onAttached(session);
                }

                return;
        }
    }

    @Override
    public final void onDetached(CaptureSession session) {
        int mode = this.resultCode;
        Object target = this.composite;
        switch (mode) {
            case 0:
                CameraCaptureSession innerSession =
                        (CameraCaptureSession) ((CameraSessionHolder) session.unwrap().delegate).session;

                ((CameraCaptureSession.StateCallback) target)
                        .onCaptureQueueEmpty(innerSession);
                return;

            default:
                for (PlaybackListener listener : (ArrayList<PlaybackListener>) target) {
                    listener.onDetached(session);
                }

                return;
        }
    }

    @Override
    public final void onEnded(CaptureSession session) {
        switch (this.resultCode) {
            // In mode 0 an end event is dropped, since the single StateCallback receives no call
            // for it.
            case 0:
                break;

            default:
                for (PlaybackListener listener : (ArrayList<PlaybackListener>) this.composite) {
                    listener.onEnded(session);
                }

                return;
        }
    }

    @Override
    public final void onPrepared(CaptureSession state) {
        int mode = this.resultCode;
        Object target = this.composite;
        switch (mode) {
            case 0:
                // A prepared event reaches the StateCallback as onConfigureFailed, while
                // onConfigured comes only from onStarted.
                CameraCaptureSession cameraSession =
                        (CameraCaptureSession) ((CameraSessionHolder) state.unwrap().delegate).session;

                ((CameraCaptureSession.StateCallback) target)
                        .onConfigureFailed(cameraSession);
                return;

            default:
                for (PlaybackListener listener : (ArrayList<PlaybackListener>) target) {
                    listener.onPrepared(state);
                }

                return;
        }
    }

    @Override
    public final void onReleased(CaptureSession session) {
        int mode = this.resultCode;
        Object stateCb = this.composite;
        switch (mode) {
            case 0:
                CameraCaptureSession cameraSession = (CameraCaptureSession) ((CameraSessionHolder) session.unwrap().delegate).session;
                ((CameraCaptureSession.StateCallback) stateCb)
                        .onClosed(cameraSession);
                return;

            default:
                // No return follows this loop, but control simply reaches the end of the method,
                // so the behaviour matches the other handlers.
                for (PlaybackListener listener : (ArrayList<PlaybackListener>) stateCb) {
                    listener.onReleased(session);
                }
        }
    }

    @Override
    public final void onStarted(CaptureSession session) {
        int mode = this.resultCode;
        Object target = this.composite;
        switch (mode) {
            case 0:
                CameraCaptureSession cameraSession =
                        (CameraCaptureSession) ((CameraSessionHolder) session.unwrap().delegate).session;

                ((CameraCaptureSession.StateCallback) target)
                        .onConfigured(cameraSession);
                return;

            default:
                for (PlaybackListener listener : (ArrayList<PlaybackListener>) target) {
                    listener.onStarted(session);
                }

                return;
        }
    }

    @Override
    public final void onStopped(CaptureSession session) {
        int mode = this.resultCode;
        Object stateCb = this.composite;
        switch (mode) {
            case 0:
                CameraCaptureSession cameraSession = (CameraCaptureSession) ((CameraSessionHolder) session.unwrap().delegate).session;
                ((CameraCaptureSession.StateCallback) stateCb)
                        .onReady(cameraSession);
                return;

            default:
                for (PlaybackListener listener : (ArrayList<PlaybackListener>) stateCb) {
                    listener.onStopped(session);
                }

                return;
        }
    }

    @Override
    public final void onSurfaceChanged(CaptureSession state, Surface surface) {
        // The Surface is passed through unchanged in both modes.
        int pResultCode = this.resultCode;
        Object listener = this.composite;
        switch (pResultCode) {
            case 0:
                CameraCaptureSession innerSession =
                        (CameraCaptureSession) ((CameraSessionHolder) state.unwrap().delegate).session;

                ((CameraCaptureSession.StateCallback) listener)
                        .onSurfacePrepared(innerSession, surface);
                return;

            default:
                for (PlaybackListener child : (ArrayList<PlaybackListener>) listener) {
                    child.onSurfaceChanged(state, surface);
                }

                return;
        }
    }
}
