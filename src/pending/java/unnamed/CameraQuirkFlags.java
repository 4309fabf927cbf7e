/*
 * Computes two camera flags from a set of device quirks, either given directly or derived for a
 * variant. Variant 2 sets mShouldResetAutoFlashAeMode when any CaptureIntentPreviewQuirk returns
 * true from a(). It takes mRequiresCloseCaptureSessionOnSwitching from
 * ImageCaptureFailedForVideoSnapshotQuirk. Every other variant reads
 * ImageCaptureFailWithAutoFlashQuirk from the given set and
 * CrashWhenTakingPhotoWithAutoFlashAEModeQuirk from the global provider.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Iterator;

public final class CameraQuirkFlags {
    public final boolean mRequiresCloseCaptureSessionOnSwitching;
    public final boolean mShouldResetAutoFlashAeMode;

    public CameraQuirkFlags(boolean shouldResetAutoFlashAeMode, boolean requiresCloseCaptureSessionOnSwitching) {
        this.mShouldResetAutoFlashAeMode = shouldResetAutoFlashAeMode;
        this.mRequiresCloseCaptureSessionOnSwitching = requiresCloseCaptureSessionOnSwitching;
    }

    public CameraQuirkFlags(CameraQuirkSet cameraQuirks, int variant) {
        boolean found = true;
        switch (variant) {
            case 2:
                // An empty quirk list sets found to false on the first pass, so the reset flag is
                // false.
                Iterator it = cameraQuirks.getAllQuirks(CaptureIntentPreviewQuirk.class).iterator();
                // stays true as soon as one of the preview quirks applies
                do {
                    if (!it.hasNext()) {
                        found = false;
                        break;
                    }
                } while (!((CaptureIntentPreviewQuirk) it.next()).a());
                this.mShouldResetAutoFlashAeMode = found;
                this.mRequiresCloseCaptureSessionOnSwitching = cameraQuirks.hasQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            default:
                this.mShouldResetAutoFlashAeMode = cameraQuirks.hasQuirk(ImageCaptureFailWithAutoFlashQuirk.class);
                // found is still true in this branch, so the flag is simply whether the provider
                // finds that quirk type.
                this.mRequiresCloseCaptureSessionOnSwitching = ProviderHolder.provider.find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) == null ? false : found;
                return;
        }
    }
}
