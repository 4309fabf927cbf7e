package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A value made from the fragment's view on first use and dropped when that view is destroyed, so
 * the next view gets a fresh one. Reading it while the fragment has no view throws.
 */
class FragmentBoundLazy<T>(
    private val fragment: Fragment,
    private val initializer: (View) -> T,
) : Lazy<T> {
    private var cached: Any? = UNSET

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        cached = UNSET
                    }
                },
            )
        }
    }

    override val value: T
        get() {
            if (cached === UNSET) {
                cached = initializer(fragment.requireView())
            }
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }

    override fun isInitialized(): Boolean = cached !== UNSET

    private companion object {
        val UNSET = Any()
    }
}
