/*
 * Cancels a coroutine Job when its view leaves the window. It removes itself first, so it acts
 * once; attaching does nothing.
 */
package unnamed

import android.view.View

import kotlinx.coroutines.Job

class JobCancelOnDetachListener(
    @JvmField val job: Job
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
