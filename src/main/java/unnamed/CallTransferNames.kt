package unnamed

import androidx.lifecycle.ViewModel

/** The base of the call sheets' view models. */
typealias AbstractCloseable = ViewModel
