package com.telmelia.common.android.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands the results sent under [requestKey] to [listener], with the key. */
fun Fragment.addLifecycleCallback(requestKey: String, listener: (String, Bundle) -> Unit) =
    addLifecycleCallback(requestKey) { bundle -> listener(requestKey, bundle) }
