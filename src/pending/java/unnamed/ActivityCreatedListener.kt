package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlin.time.Duration.Companion.seconds

/**
 * Kind 0: on the first activity creation, cancels the state when more than 60 seconds have
 * passed since its expiresAt on the startup clock. Other kinds register the callbacks on
 * fragment activities.
 */
internal class ActivityCreatedListener(
    private val target: Any,
    private val kind: Int
) : EmptyActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> {
                target as RequestState
                val state = target
                // isLoading is set before the check, so later creations skip this block.
                if (!state.isLoading) {
                    state.isLoading = true
                    // Example: with expiresAt at 1_000_000_000 ns, the limit becomes
                    // 61_000_000_000 ns.
                    val expiresAt = state.expiresAt + 60.0.seconds.inWholeNanoseconds
                    val startupClock = state.startupClock
                    // The current reading is baseNanos plus the nanos elapsed on timeSource since
                    // originNanos.
                    if (expiresAt < startupClock.baseNanos +
                        (startupClock.timeSource.nanoTime() - startupClock.originNanos)
                    ) {
                        state.isCancelled = true
                        state.loader = null
                    }
                }
            }

            else -> {
                // Activities that are not a FragmentActivity are ignored.
                if (activity is FragmentActivity) {
                    val fragmentActivity = activity
                    // Throws ClassCastException if target is not a DeferredFragment.
                    target as DeferredFragment
                    val callbacks = target
                    fragmentActivity.t().a0(callbacks, true)
                }
            }
        }
    }
}
