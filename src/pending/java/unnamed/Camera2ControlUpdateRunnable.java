/*
 * Runnable that applies a new options update to a CameraControlState. The switch branches for
 * variant 0 and for every other variant run the same steps. Each run first fails the completer
 * left in deferredQueue by an earlier update with OperationCanceledException, then stores the new
 * completer there. When isClosed is set, it also starts a session-config update on the session
 * controller's executor and attaches a follow-up listener that runs on the completedRequests
 * executor. isStarted is set true at the start of each run; the isClosed path clears it and the
 * other path leaves it true.
 */
package unnamed;

import androidx.camera.core.CameraControl$OperationCanceledException;

public final class Camera2ControlUpdateRunnable implements Runnable {
    /**
     * Selects the switch branch. Since both branches hold identical steps, a change to only one
     * makes variants behave differently.
     */
    public final int variant;
    public final CameraControlState camera2Control;
    public final androidx.concurrent.futures.b completer;

    public Camera2ControlUpdateRunnable(CameraControlState camera2Control, androidx.concurrent.futures.b completer, int variant) {
        this.variant = variant;
        this.camera2Control = camera2Control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        androidx.concurrent.futures.b completer = this.completer;
        CameraControlState camera2Control = this.camera2Control;
        switch (variant) {
            case 0:
                camera2Control.isStarted = true;
                CameraControl$OperationCanceledException exception = new CameraControl$OperationCanceledException("Camera2CameraControl was updated with new options.");
                // The previous update's completer is failed with the exception instead of being
                // dropped, so whoever waits on its future gets a result.
                androidx.concurrent.futures.b existingCompleter = (androidx.concurrent.futures.b) camera2Control.deferredQueue;
                if (existingCompleter != null) {
                    existingCompleter.c(exception);
                    camera2Control.deferredQueue = null;
                }
                // The new completer is kept in deferredQueue so the next run can cancel it the
                // same way.
                camera2Control.deferredQueue = completer;
                if (camera2Control.isClosed) {
                    SessionController sessionController = (SessionController) camera2Control.pendingRequests;
                    sessionController.getClass();
                    // The completer and its future are linked both ways before the task is
                    // submitted, because the task receives this completer.
                    androidx.concurrent.futures.b localCompleter = new androidx.concurrent.futures.b();
                    localCompleter.c = new ErrorHandler2();
                    CompleterFuture localFuture = new CompleterFuture(localCompleter);
                    localCompleter.b = localFuture;
                    localCompleter.a = ModelUtils2.class;
                    try {
                        // The task is built with code 11. If execute throws, the exception goes
                        // into localFuture instead of escaping run, and the listener below is
                        // still attached to that failed future.
                        sessionController.executor.execute(new SessionCommandTask(11, sessionController, localCompleter));
                        localCompleter.a = "updateSessionConfigAsync";
                    } catch (Exception ex) {
                        localFuture.setException(ex);
                    }
                    // DispatchRunnable8 with code 7 runs on the completedRequests executor once
                    // localFuture finishes, whether it succeeded or failed.
                    ComposeUtilsKt.toListenableFutureIfNeeded(localFuture).addListener(new DispatchRunnable8(camera2Control, 7), (androidx.camera.core.impl.utils.executor.b) camera2Control.completedRequests);
                    // Cleared right after scheduling, not when the future completes.
                    camera2Control.isStarted = false;
                    return;
                }
                return;
            // Covers every variant other than 0 and repeats the case 0 steps one for one.
            default:
                camera2Control.isStarted = true;
                CameraControl$OperationCanceledException otherException = new CameraControl$OperationCanceledException("Camera2CameraControl was updated with new options.");
                androidx.concurrent.futures.b otherExistingCompleter = (androidx.concurrent.futures.b) camera2Control.deferredQueue;
                if (otherExistingCompleter != null) {
                    otherExistingCompleter.c(otherException);
                    camera2Control.deferredQueue = null;
                }
                camera2Control.deferredQueue = completer;
                if (camera2Control.isClosed) {
                    SessionController sessionController = (SessionController) camera2Control.pendingRequests;
                    sessionController.getClass();
                    androidx.concurrent.futures.b localCompleter = new androidx.concurrent.futures.b();
                    localCompleter.c = new ErrorHandler2();
                    CompleterFuture localFuture = new CompleterFuture(localCompleter);
                    localCompleter.b = localFuture;
                    localCompleter.a = ModelUtils2.class;
                    try {
                        sessionController.executor.execute(new SessionCommandTask(11, sessionController, localCompleter));
                        localCompleter.a = "updateSessionConfigAsync";
                    } catch (Exception ex) {
                        localFuture.setException(ex);
                    }
                    ComposeUtilsKt.toListenableFutureIfNeeded(localFuture).addListener(new DispatchRunnable8(camera2Control, 7), (androidx.camera.core.impl.utils.executor.b) camera2Control.completedRequests);
                    camera2Control.isStarted = false;
                    return;
                }
                return;
        }
    }
}
