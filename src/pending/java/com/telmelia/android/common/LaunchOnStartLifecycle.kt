/*
 * Collects the stored flow only while the owner's lifecycle is at least STARTED. repeatOnLifecycle
 * starts a new LaunchOnStartCollect on each entry into STARTED and cancels it when the lifecycle
 * drops below that state, so collection restarts from scratch each time.
 */
package com.telmelia.android.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LaunchOnStartLifecycle(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the calling coroutine
        // stays suspended that long.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchOnStartCollect(flow))
    }
}
