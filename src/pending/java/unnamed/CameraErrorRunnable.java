/*
 * Runs one of two camera-preview actions on a CameraPreviewBinder, chosen by the kind passed to
 * the constructor. Kind 0 logs that no camera is available and shows an acknowledgement dialog.
 * Any other kind installs the lazily created preview view in the container, stretches it to fill,
 * and registers a lifecycle action with the binder's camera future.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.telmelia.R;

public final class CameraErrorRunnable implements Runnable {
    public final CameraPreviewBinder binder;
    public final int kind;

    public CameraErrorRunnable(CameraPreviewBinder cameraPreviewBinder, int i) {
        this.kind = i;
        this.binder = cameraPreviewBinder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        CameraPreviewBinder cameraPreviewBinder = this.binder;
        switch (i) {
            case 0:
                CaptureSessionBase captureSessionBase = cameraPreviewBinder.cameraSettings;
                IllegalStateException illegalStateException = new IllegalStateException("No camera is available");
                captureSessionBase.getClass();
                // The same exception instance goes to the log entry and to the dialog's click
                // listener.
                Log.e("ec2", "Camera not supported", illegalStateException);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder((Context) captureSessionBase.context);
                AlertParams alertParams = alertDialogBuilder.params;
                alertParams.title = alertParams.context.getText(R.string.stripe_error_camera_title);
                AlertParams alertParams2 = alertDialogBuilder.params;
                alertParams2.message = alertParams2.context.getText(R.string.stripe_error_camera_unsupported);
                alertDialogBuilder.setPositiveButton(R.string.stripe_error_camera_acknowledge_button, new DialogClickListener(1, captureSessionBase, illegalStateException)).create().show();
                break;
            default:
                // Clearing first leaves the preview view as the container's only child, even if
                // this runs more than once.
                cameraPreviewBinder.container.removeAllViews();
                cameraPreviewBinder.container.addView((CameraPreviewView) cameraPreviewBinder.lazyOrientation.getValue());
                ViewGroup.LayoutParams layoutParams = ((CameraPreviewView) cameraPreviewBinder.lazyOrientation.getValue()).getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the preview fills the container in
                // both directions; requestLayout then applies the new size.
                layoutParams.width = -1;
                layoutParams.height = -1;
                ((CameraPreviewView) cameraPreviewBinder.lazyOrientation.getValue()).requestLayout();
                // The lifecycle action is built with kind 2 and handed to the camera-future
                // listener helper only after the view is attached and sized.
                CameraPreviewBinder.addCameraFutureListener(cameraPreviewBinder, new CameraLifecycleAction(cameraPreviewBinder, 2));
                break;
        }
    }
}
