package com.telmelia.common.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.SupervisorCoroutineScope

/**
 * Emits each added item to [events], launched in [scope] on [dispatcher].
 */
class QueueProcessor(private val scope: SupervisorCoroutineScope, private val dispatcher: CoroutineDispatcher) {
    /**
     * Default MutableSharedFlow has no replay or buffer, so items added while nothing subscribes
     * are dropped.
     */
    private val eventFlow = MutableSharedFlow<Any?>()
    @JvmField
    val events: SharedFlow<Any?> = eventFlow.asSharedFlow()

    /** Adds [item], as [add] does (the name the compiled socket listeners call). */
    fun send(item: Any?) = add(item)

    /** Adds [item], as [add] does (the name the billing socket listener calls). */
    fun dispatch(item: Any?) = add(item)

    fun add(runnable: Any?) {
        // One coroutine per item, so delivery order follows coroutine scheduling.
        scope.launch(dispatcher) {
            eventFlow.emit(runnable)
        }
    }
}
