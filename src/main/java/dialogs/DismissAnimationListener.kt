package dialogs

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

/** Takes a dialog view off the screen once its exit animation has run. */
class DismissAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // Removed after the frame that ends the animation, so the parent is not changed mid-draw.
        view.post { (view.parent as? ViewGroup)?.removeView(view) }
    }
}
