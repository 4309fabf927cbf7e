package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A value made on first use and made again once the fragment has a new view (a navigator, which
 * belongs to the view's place in the navigation graph).
 */
class LazyReusable<T>(private val fragment: Fragment, private val initializer: () -> T) : Lazy<T> {
    private var cached: T? = null
    private var cachedFor: View? = null

    override val value: T
        get() {
            val view = fragment.view
            if (cached == null || cachedFor !== view) {
                cached = initializer()
                cachedFor = view
            }
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }

    override fun isInitialized(): Boolean = cached != null
}
