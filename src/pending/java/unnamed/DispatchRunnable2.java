/*
 * A Runnable holding one target object and one boolean, whose behaviour depends on kind. Kind 0
 * hands both to AudioRendererEventListener.EventDispatcher.g. Kind 1 resets a host's position
 * target to 0 when the flag is true. Any other kind updates a CameraControlState flag and reacts
 * to the change. The two-argument constructor always sets kind 1, and the three-argument one lets
 * the caller choose.
 */
package unnamed;

import androidx.camera.core.CameraControl$OperationCanceledException;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final boolean rarType;
    public final Object target;

    public DispatchRunnable2(boolean z, PositionResetHost host) {
        this.kind = 1;
        this.rarType = z;
        this.target = host;
    }

    public DispatchRunnable2(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.rarType = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = this.rarType;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) obj, z);
                break;
            case 1:
                PositionResetHost host = (PositionResetHost) obj;
                if (z) {
                    host.positionTarget.moveToPosition(0);
                }
                break;
            default:
                CameraControlState cameraControlState = (CameraControlState) obj;
                // Nothing happens unless the flag actually changes. Repeating the same value is a
                // no-op.
                if (cameraControlState.isClosed != z) {
                    cameraControlState.isClosed = z;
                    // On a change to false, any stored deferredQueue receives an
                    // OperationCanceledException through c and is then cleared.
                    if (!z) {
                        CameraControl$OperationCanceledException cameraControl$OperationCanceledException = new CameraControl$OperationCanceledException("The camera control has became inactive.");
                        androidx.concurrent.futures.b bVar = (androidx.concurrent.futures.b) cameraControlState.deferredQueue;
                        if (bVar != null) {
                            bVar.c(cameraControl$OperationCanceledException);
                            cameraControlState.deferredQueue = null;
                            break;
                        }
                    } else if (cameraControlState.isStarted) {
                        final CaptureSessionController sessionController = (CaptureSessionController) cameraControlState.pendingRequests;
                        sessionController.getClass();
                        androidx.concurrent.futures.b deferredQueue = new androidx.concurrent.futures.b();
                        deferredQueue.c = new CancellationFuture();
                        // The future is linked to the completer before the task is submitted, so
                        // the submitted task can complete it.
                        CompleterFuture future = new CompleterFuture(deferredQueue);
                        deferredQueue.b = future;
                        deferredQueue.a = ModelUtils2.class;
                        try {
                            sessionController.executor.execute(new SessionCommandTask(11, sessionController, deferredQueue));
                            deferredQueue.a = "updateSessionConfigAsync";
                        } catch (Exception e) {
                            future.setException(e);
                        }
                        // The follow-up DispatchRunnable8 runs on the completedRequests executor
                        // once the future finishes, however it finishes.
                        ComposeUtilsKt.toListenableFutureIfNeeded(future).addListener(new DispatchRunnable8(cameraControlState, 7), (androidx.camera.core.impl.utils.executor.b) cameraControlState.completedRequests);
                        cameraControlState.isStarted = false;
                        break;
                    }
                }
                break;
        }
    }
}
