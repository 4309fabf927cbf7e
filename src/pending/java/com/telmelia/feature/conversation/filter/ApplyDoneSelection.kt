package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound callback that hands the done action to onDoneSelected on the view model.
 */
private class ApplyDoneSelection(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val viewModel = this.receiver as ConversationFiltersViewModel
        viewModel.onDoneSelected()
        return Unit
    }
}
