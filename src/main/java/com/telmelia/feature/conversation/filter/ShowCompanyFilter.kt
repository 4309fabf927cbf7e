/*
 * A no-argument function object bound to a ConversationFiltersViewModel; calling it switches the
 * view model's screen flow to CompanyFilter and returns Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

private class ShowCompanyFilter(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val viewModel = this.receiver as ConversationFiltersViewModel
        viewModel.mutableScreen.update { ConversationFiltersViewModel.Screen.CompanyFilter }
        return Unit
    }
}
