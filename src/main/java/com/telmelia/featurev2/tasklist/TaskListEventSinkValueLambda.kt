/*
 * Defers a call: invoke casts the holder's value to a suspend function and passes it the captured
 * scope and value.
 */
package com.telmelia.featurev2.tasklist

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

class TaskListEventSinkValueLambda(
    private val scope: CoroutineScope,
    private val value: Any?,
    private val valueHolder: ValueSetter,
) {
    suspend fun invoke() {
        (valueHolder.value as suspend (CoroutineScope, Any?) -> Any?)(scope, value)
    }
}
