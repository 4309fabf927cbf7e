/*
 * Supplies one display-related value from a CameraPreviewBinder, chosen by the variant fixed at
 * construction. The value is the binder's display, its rotation, its real metrics, a Size built
 * from those metrics, or a new preview view.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DisplayInfoSupplier implements Function0 {
    public final int variant;
    public final CameraPreviewBinder binder;

    public DisplayInfoSupplier(CameraPreviewBinder cameraPreviewBinder, int i) {
        this.variant = i;
        this.binder = cameraPreviewBinder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CameraPreviewBinder cameraPreviewBinder = this.binder;
        int i = this.variant;
        // Variants 1 and 2 read binder.lazyDisplay and variant 3 reads binder.lazyMetrics, so
        // those lazy values are forced on first use.
        if (i == 0) {
            return CameraPreviewBinder.findDisplay(cameraPreviewBinder);
        }
        if (i == 1) {
            return ((Display) cameraPreviewBinder.lazyDisplay.getValue()).getRotation();
        }
        if (i == 2) {
            // A fresh DisplayMetrics is filled on every call, so each caller gets its own object.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Display) cameraPreviewBinder.lazyDisplay.getValue()).getRealMetrics(displayMetrics);
            return displayMetrics;
        }
        // Every value outside 0 to 3, for example 4, builds a new CameraPreviewView on each call,
        // using the binder's activity and implementation mode.
        if (i != 3) {
            CameraPreviewView previewView = new CameraPreviewView(cameraPreviewBinder.activity);
            previewView.setImplementationMode(cameraPreviewBinder.implementationMode);
            return previewView;
        }
        Lazy lazyMetrics = cameraPreviewBinder.lazyMetrics;
        return new Size(((DisplayMetrics) lazyMetrics.getValue()).widthPixels, ((DisplayMetrics) lazyMetrics.getValue()).heightPixels);
    }
}
