package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

/**
 * Invokes the handler currently held by [stateHolder] with [event].
 */
internal suspend fun presentInlinedSinkInvoker(
    scope: CoroutineScope,
    event: Any?,
    stateHolder: ValueSetter
) {
    // The held value must be a two-argument suspend handler; anything else fails this cast.
    val collector = stateHolder.value as suspend (CoroutineScope, Any?) -> Any?
    collector(scope, event)
}
