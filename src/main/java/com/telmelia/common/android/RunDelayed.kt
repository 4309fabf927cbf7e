package com.telmelia.common.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [action] on the main thread after [delayMillis]; nothing runs if this owner is destroyed
 * first, since its scope is cancelled with it.
 */
fun LifecycleOwner.runDelayed(delayMillis: Long, action: () -> Unit) {
    lifecycleScope.launch {
        delay(delayMillis)
        action()
    }
}
