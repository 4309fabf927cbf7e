package com.telmelia.feature.dnd

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ComposeHelpers4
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
        // launch returns at once, so the caller never waits for the option handling to finish.
        ComposeHelpers4.getViewModelScope(viewModel).launch(
            block = `DoNotDisturbViewModel$onOptionClicked$1`(viewModel, duration, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
