/*
 * Casts the callback stored in the holder to a suspending function of scope and value, then
 * invokes it with the given scope and value.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

internal suspend fun EditContactFieldSinkCallback(
    scope: CoroutineScope,
    value: Any?,
    inputCallbackHolder: ValueSetter,
) {
    @Suppress("UNCHECKED_CAST")
    val callback = inputCallbackHolder.value as suspend (CoroutineScope, Any?) -> Unit
    callback(scope, value)
}
