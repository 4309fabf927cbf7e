/*
 * Keeps an animated drawable's playback in step with a lifecycle and swaps in new frames from
 * image request callbacks. Lifecycle start and stop set a flag and reapply it. Each request
 * callback converts its frames to a drawable, stops the outgoing animation, installs the new
 * drawable and reapplies the flag.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A controller to control the playback of an animated image.
 *
 */
public abstract class AnimatedImageController implements ControllerListener, RequestListener {

	/**
	 * True between the lifecycle start and stop callbacks; updateAnimation reads it.
	 */
	private boolean isStarted;

	@Override
	public void onStart(LifecycleProvider owner) {
		isStarted = true;
		updateAnimation();
	}

	@Override
	public void onStop(LifecycleProvider owner) {
		isStarted = false;
		updateAnimation();
	}

	@Override
	public void onSuccess(AnimatedFrames result) {
		updateImage(result);
	}

	@Override
	public void onError(AnimatedFrames exception) {
		updateImage(exception);
	}

	@Override
	public void onStart(AnimatedFrames event) {
		updateImage(event);
	}

	public abstract View getView();

	public abstract Drawable getDrawable();

	public abstract void setDrawable(Drawable drawable);

	public final void updateAnimation() {
		Animatable a = null;
		Drawable d = getDrawable();
		if (d instanceof Animatable) {
			a = (Animatable) d;
		}
		if (a == null) {
			return;
		}

		if (isStarted) {
			a.start();
		} else {
			a.stop();
		}
	}

	public final void updateImage(AnimatedFrames value) {
		// A null value installs a null drawable, clearing the image.
		Drawable drawable = value != null ? CollectionInserter.toDrawable(value, getView().getResources()) : null;

		Animatable da = null;
		Drawable od = getDrawable();
		if (od instanceof Animatable) {
			da = (Animatable) od;
		}
		// Stops the outgoing drawable so it does not keep animating after it is replaced.
		if (da != null) {
			da.stop();
		}

		setDrawable(drawable);

		// Update the animation state by our own.
		updateAnimation();
	}

}
