/*
 * When run, forwards one camera device state event to the CameraDevice.StateCallback stored in a
 * CallbackHolder, passing the captured CameraDevice. The kind chosen at construction picks the
 * event: 0 calls onClosed, 1 calls onDisconnected, and any other value calls onOpened.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateDispatch implements Runnable {
    public final int kind;
    public final CallbackHolder holder;
    public final CameraDevice device;

    @Override
    public final void run() {
        int selected = this.kind;
        CameraDevice cameraDevice = this.device;
        CallbackHolder callbackHolder = this.holder;
        // holder.callback must be a CameraDevice.StateCallback, otherwise each branch fails with
        // ClassCastException.
        switch (selected) {
            case 0: {
                ((CameraDevice.StateCallback)callbackHolder.callback).onClosed(cameraDevice);
                break;
            }
            case 1: {
                ((CameraDevice.StateCallback)callbackHolder.callback).onDisconnected(cameraDevice);
                break;
            }
            default: {
                ((CameraDevice.StateCallback)callbackHolder.callback).onOpened(cameraDevice);
            }
        }
    }

    public CameraStateDispatch(CallbackHolder holder, CameraDevice device, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.device = device;
    }
}
