/*
 * Base for a camera session that holds a preview configuration and a camera, offers lifecycle
 * hooks that do nothing by default, and leaves camera creation to subclasses. describeDevice and
 * getCameraSupport only return data when the camera is a CameraPreviewBinder, and return null
 * otherwise. requireCamera and requireConfig return their field, or report an error through
 * ImageHelper when it is null.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

public abstract class CameraSessionBase {
    public static final Size PREVIEW_SIZE = new Size(1440, 1080);

    public CameraPreviewView config;
    public com.stripe.android.camera.a camera;

    public final String describeDevice() {
        com.stripe.android.camera.a cam = this.camera;
        CameraPreviewBinder binder = null;
        if (cam instanceof CameraPreviewBinder) {
            binder = (CameraPreviewBinder) cam;
        }
        // Returns null when the camera is not a binder or when the binder has no cameraInfoSource.
        if (binder != null && binder.cameraInfoSource != null) {
            String side;
            // Index 0 maps to front, 1 to back, anything else to unknown; for example, index 1
            // gives "<manufacturer> <model> (back)".
            switch (binder.currentIndex) {
                case 0:
                    side = "front";
                    break;
                case 1:
                    side = "back";
                    break;
                default:
                    side = "unknown";
                    break;
            }
            return Build.MANUFACTURER + " " + Build.MODEL + " (" + side + ")";
        }
        return null;
    }

    public final Boolean getCameraSupport() {
        com.stripe.android.camera.a cam = this.camera;
        // Stays null when the camera is null or is not a CameraPreviewBinder, so callers get three
        // states, not two.
        Boolean camStatus = null;

        if (cam instanceof CameraPreviewBinder) {
            CameraPreviewBinder binder = (CameraPreviewBinder) cam;
            camStatus = binder.hasRequiredCapability();
        }

        return camStatus;
    }

    public void onReady() {}

    public final com.stripe.android.camera.a requireCamera() {
        com.stripe.android.camera.a cam = this.camera;
        if (cam != null) {
            return cam;
        }
        ImageHelper.throwIllegalArgument("Required value was null.");
        return null;
    }

    public final CameraPreviewView requireConfig() {
        CameraPreviewView current = this.config;
        if (current != null) {
            return current;
        }
        ImageHelper.throwIllegalArgument("Required value was null.");
        return null;
    }

    public void onStart() {}

    public void onStop() {}

    public void onRelease() {}

    public abstract CameraPreviewBinder createCamera(CameraPreviewView config);
}
