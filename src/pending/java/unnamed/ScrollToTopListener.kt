/*
 * Scroll callback that tracks whether a LinearLayoutManager list shows its first item and calls
 * onAtTopChanged when that state flips. The Ref holders carry its state: the time of the last
 * flip, the last position value and the last known at-top state. atTop starts null, so the first
 * checked update always records a state.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class ScrollToTopListener(
  val lastChangeMillis: Ref.LongRef,
  val lastScrollDelta: Ref.IntRef,
  val atTop: Ref.ObjectRef<Boolean?>,
  val onAtTopChanged: ContactItemState,
) : ScrollPositionListener() {
  @OptIn(ExperimentalTime::class)
  override fun onPositionChanged(recyclerView: RecyclerView, position: Int) {
    val nowMillis: Long = Clock.System.now().toEpochMilliseconds()
    // Throttles checks to 100 ms after the last recorded flip, not after the last call.
    if (Clock.System.now().toEpochMilliseconds() - this.lastChangeMillis.element < 100L) return
    // Example: stored 5 and new 40 is skipped but stored; stored 5 and new 80 proceeds.
    if (this.lastScrollDelta.element > 0 && position < 70) {
      this.lastScrollDelta.element = position
      return
    } else {
      this.lastScrollDelta.element = position
      val layoutManager = recyclerView.layoutManager
      var isAtTop = false
      val linearManager: LinearLayoutManager? = layoutManager as? LinearLayoutManager
      if (linearManager != null) {
        // adapter position of the first visible child; 0 means the list shows its first item
        val topView: View? = linearManager.Z0(0, linearManager.G(), false, true)
        // A missing top view maps to -1, which leaves isAtTop false.
        isAtTop = (if (topView == null) -1 else RecyclerView.LayoutManager.R(topView)) == 0
      }

      if (this.atTop.element != isAtTop) {
        this.atTop.element = isAtTop
        this.lastChangeMillis.element = nowMillis
        // The callback reports true only when position is negative and false only when it is
        // positive; otherwise the flip is stored silently.
        if (position < 0 && isAtTop) {
          this.onAtTopChanged.invoke(true)
        } else if (position > 0 && !isAtTop) {
          this.onAtTopChanged.invoke(false)
        }
      }

    }
  }
}
