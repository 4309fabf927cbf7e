/*
 * Camera session controller that builds a preview binder for a CameraPreviewView and drives the
 * viewfinder views through lifecycle callbacks. onReady sets the window's background. onStart
 * makes the background, window and border invisible and loads the initial border animation. onStop
 * switches the border to the "found" drawable unless a border animation is still running.
 * onRelease makes all three visible again and resets the border.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.telmelia.R;

public final class StripeViewfinderController extends CameraSessionBase {
    public final Context context;
    public final MultiplexFunction1 scanner;

    public StripeViewfinderController(Context context, MultiplexFunction1 scanner) {
        // A null context fails here, at construction, rather than later in createCamera.
        context.getClass();
        this.context = context;
        this.scanner = scanner;
    }

    @Override
    public final CameraPreviewBinder createCamera(CameraPreviewView cameraPreviewView) {
        cameraPreviewView.getClass();
        Context context = this.context;
        // The binder needs an Activity reached from the context. Without one, throwIllegalArgument
        // is called instead of building a binder.
        Activity findActivity = CallActivityUtils.findActivity(context);
        if (findActivity != null) {
            // The capture session is built from the same context and scanner this controller
            // holds.
            return new CameraPreviewBinder(findActivity, cameraPreviewView.getPreviewFrame(), PREVIEW_SIZE, new CaptureSessionBase(context, this.scanner), true);
        }
        ImageHelper.throwIllegalArgument("Required value was null.");
        return null;
    }

    @Override
    public final void onReady(){
        getViewFinder().getViewFinderWindowView().setBackgroundResource(R.drawable.stripe_viewfinder_background);
    }

    @Override
    public final void onStart() {
        // 4 is View.INVISIBLE, so the views keep their layout space while hidden.
        getViewFinder().getViewFinderBackgroundView().setVisibility(4);
        getViewFinder().getViewFinderWindowView().setVisibility(4);
        getViewFinder().getViewFinderBorderView().setVisibility(4);
        ImageView viewFinderBorderView = getViewFinder().getViewFinderBorderView();
        ConversionUtils.setAnimatedImageResource(viewFinderBorderView, R.drawable.stripe_viewfinder_border_initial);
    }

    @Override
    public final void onStop() {
        ImageView viewFinderBorderView = getViewFinder().getViewFinderBorderView();
        viewFinderBorderView.getClass();
        Drawable drawable = viewFinderBorderView.getDrawable();
        // A border drawable that is still animating is not interrupted, and in that case onStop
        // leaves the border as it is.
        if ((drawable instanceof Animatable) && ((Animatable) drawable).isRunning()) {
            return;
        }
        ConversionUtils.setAnimatedImageResource(viewFinderBorderView, R.drawable.stripe_viewfinder_border_found);
    }

    @Override
    public final void onRelease() {
        // 0 is View.VISIBLE.
        getViewFinder().getViewFinderBackgroundView().setVisibility(0);
        getViewFinder().getViewFinderWindowView().setVisibility(0);
        getViewFinder().getViewFinderBorderView().setVisibility(0);
        ConversionUtils.setAnimatedImageResource(getViewFinder().getViewFinderBorderView(), R.drawable.stripe_viewfinder_border_initial);
    }
}
