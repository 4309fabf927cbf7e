package unnamed

import android.view.View
import coil3.request.a
import kotlinx.coroutines.Job

/** A [View.OnAttachStateChangeListener] that automatically cancels the [request] when detached. */
class CoilAttachStateListener(@JvmField val view: View) :
    View.OnAttachStateChangeListener {

  @JvmField var target: RequestTracker? = null
  @JvmField var request: a? = null
  @JvmField var job: Job? = null
  @JvmField var isAttached: Boolean = false

  /** Automatically called once the target view has been added to the view hierarchy. */
  override fun onViewAttachedToWindow(view: View) {
    // With no request set, attaching does nothing and isAttached stays false.
    val currentRequest = request ?: return
    isAttached = true
    currentRequest.c.a(currentRequest.e)
  }

  /** Automatically called when the target view has been removed from the view hierarchy. */
  override fun onViewDetachedFromWindow(view: View) {
    // Detaching cancels the request first, then removes observer i before the request from
    // lifecycle n. When n is null, only the cancel runs.
    val currentRequest = request ?: return
    val lifecycle = currentRequest.n
    currentRequest.v.cancel()

    val observer = currentRequest.i
    if (observer != null && lifecycle != null) {
      lifecycle.removeObserver(observer)
    }
    lifecycle?.removeObserver(currentRequest)
  }
}
