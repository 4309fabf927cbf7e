@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.dnd

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.time.Duration
import unnamed.DoNotDisturbViewModel

internal class SelectDurationReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Duration) -> Unit {

    override fun invoke(duration: Duration) {
        selectDuration(duration)
    }

    fun selectDuration(duration: Duration) {
        // Throws ClassCastException if the bound receiver is not a DoNotDisturbViewModel.
        val viewModel = receiver as DoNotDisturbViewModel
        // onOptionClicked launches in the view model's scope and returns at once, so the caller
        // never waits for the option handling to finish.
        viewModel.onOptionClicked(duration)
    }
}
