/*
 * Casts the setter's stored value to a suspending lambda on CoroutineScope and runs it with the
 * given scope and input.
 */
package com.telmelia.featurev2.contactlist.filters

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

public suspend fun contactTagFilterInvokeSetter(
    scope: CoroutineScope,
    input: Any?,
    startState: ValueSetter,
) {
    @Suppress("UNCHECKED_CAST")
    (startState.value as suspend CoroutineScope.(Any?) -> Any?).invoke(scope, input)
}
