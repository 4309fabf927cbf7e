package unnamed

import androidx.fragment.app.Fragment

/** A value of [fragment] made by [initializer] the first time it is read, and kept after. */
class FragmentLazy<T>(fragment: Fragment, initializer: () -> T) : Lazy<T> by lazy(initializer)
