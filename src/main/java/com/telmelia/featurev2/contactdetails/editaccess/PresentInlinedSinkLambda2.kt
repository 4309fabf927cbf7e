/*
 * Calls the suspend function held in the setter's value with the captured scope and input, after
 * an unchecked cast to a two-argument suspend type.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

@Suppress("UNCHECKED_CAST")
class PresentInlinedSinkLambda2(
    private val scope: CoroutineScope,
    private val input: Any?,
    private val valueHolder: ValueSetter
) {
    public suspend operator fun invoke() {
        (this.valueHolder.value as suspend (CoroutineScope, Any?) -> Any?)(this.scope, input)
    }
}
