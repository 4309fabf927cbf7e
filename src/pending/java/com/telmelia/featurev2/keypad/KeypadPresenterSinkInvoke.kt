/*
 * Passes a stored argument and coroutine scope to a ValueSetter's value, suspending until that
 * call returns.
 */
package com.telmelia.featurev2.keypad

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

internal class KeypadPresenterSinkInvoke(
    private val scope: CoroutineScope,
    private val argument: Any,
    private val state: ValueSetter,
) {
    suspend operator fun invoke(): Unit =
        state.value(scope, argument)
}
