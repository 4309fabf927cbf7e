/*
 * Defines a 500 ms debounce constant and a scope extension that launches one coroutine from the
 * three callbacks.
 */
package com.telmelia.featurev2.taskdetail

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val DEFAULT_DEBOUNCE: Duration = 500.toDuration(DurationUnit.MILLISECONDS)

/**
 * Returns right away without waiting for the launched coroutine.
 */
fun CoroutineScope.launchMutation(
    onStart: Function1<*, *>,
    mutation: Function2<*, *, *>,
    onComplete: Function1<*, *>,
) {
    // The coroutine body receives all three callbacks.
    launch(
        block = `TaskDetailStateProducerKt$launchMutation$1`(onComplete, mutation, onStart, null)
            as suspend CoroutineScope.() -> Unit,
    )
}
