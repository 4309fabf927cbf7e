/*
 * A no-argument function object bound to a ConversationFiltersViewModel; calling it sets the view
 * model's screen flow to BaseFilter and returns Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

private class BackToBaseFilter(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        // The bound receiver must be a ConversationFiltersViewModel, or this cast throws
        // ClassCastException.
        val viewModel = this.receiver as ConversationFiltersViewModel
        viewModel.mutableScreen.update { ConversationFiltersViewModel.Screen.BaseFilter }
        return Unit
    }
}
