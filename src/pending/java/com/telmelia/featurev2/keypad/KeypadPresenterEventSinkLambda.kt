/*
 * Suspending sink that takes a keypad presenter event and its coroutine scope; no branch acts on
 * any event.
 */
package com.telmelia.featurev2.keypad

import kotlinx.coroutines.CoroutineScope

internal class KeypadPresenterEventSinkLambda(
    private val handler: KeypadPresenterFactory,
) {
    suspend operator fun invoke(scope: CoroutineScope, event: KeypadPresenterEvent) {
        when (event) {
        }
    }
}
