/*
 * Reads the suspend handler held in a MutableState at call time and runs it on the stored scope
 * with the stored input.
 */
package com.telmelia.featurev2.contactpicker

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class TracedHandlerInvoke(
    private val scope: CoroutineScope,
    private val input: Any?,
    private val handler: MutableState<Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        val fn = handler.value as suspend CoroutineScope.(Any?) -> Unit
        scope.fn(input)
    }
}
