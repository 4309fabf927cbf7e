/*
 * Runnable that delivers one camera availability change for a camera id to the holder's callback,
 * reporting available or unavailable according to the type code. Being a Runnable lets the
 * notification be posted and run later.
 */
package unnamed;

public final class CameraAvailabilityNotifier implements Runnable {
    // 0 reports the camera as available, any other value as unavailable
    public final int type;
    public final CameraListenerHolder notifier;
    public final String cameraId;

    public CameraAvailabilityNotifier(CameraListenerHolder notifier, String cameraId, int value) {
        this.type = value;
        this.notifier = notifier;
        this.cameraId = cameraId;
    }

    @Override
    public final void run() {
        int type = this.type;
        String cameraId = this.cameraId;
        CameraListenerHolder notifier = this.notifier;
        switch (type) {
            case 0:
                notifier.callback.onCameraAvailable(cameraId);
                return;
            default:
                notifier.callback.onCameraUnavailable(cameraId);
                return;
        }
    }
}
