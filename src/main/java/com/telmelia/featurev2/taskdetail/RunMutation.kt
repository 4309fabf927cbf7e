package com.telmelia.featurev2.taskdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [mutation]; if it fails, the error is mapped with [mapError] and passed to [emit].
 */
internal fun <T, E> CoroutineScope.launchMutation(
    mutation: suspend () -> Result<T>,
    emit: suspend (E) -> Unit,
    mapError: (Throwable) -> E,
) {
    launch {
        // Only failure is acted on; a successful result's value is discarded.
        val result = mutation()
        result.onFailure { emit(mapError(it)) }
    }
}
