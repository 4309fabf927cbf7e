package com.telmelia.common.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects this flow while [lifecycleOwner] is at least started: collection stops when it goes to
 * the background and starts again when it comes back, and ends with the owner.
 */
fun <T> Flow<T>.collectOnStart(lifecycleOwner: LifecycleOwner): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect()
        }
    }
