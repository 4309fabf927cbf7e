package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * The program's activities' base (MainActivity's, through Hilt_MainActivity). The start-up's Sift
 * callbacks (ActivityLifecycleDispatcher) add their lifecycle observer to [siftRegistry] and their
 * fragment attach listener to [lifecycleHooks].
 */
abstract class BaseActivity : AppCompatActivity() {
    /** The activity's own lifecycle. */
    val siftRegistry: Lifecycle
        get() = lifecycle

    /** The activity's fragment manager, whose attach listeners see each fragment attached to it. */
    fun lifecycleHooks(): FragmentManager = supportFragmentManager
}
