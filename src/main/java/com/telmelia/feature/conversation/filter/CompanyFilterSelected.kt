/*
 * A one-argument function object bound to a ConversationFiltersViewModel. It writes the given
 * company ids into the selected filter as CompanyFilter entries, then returns the screen to
 * BaseFilter.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.CompanyFilter

private class CompanyFilterSelected(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val companyIds = arg as List<String>
        val viewModel = this.receiver as ConversationFiltersViewModel

        viewModel.mutableState.update {
            it.copy(
                selectedFilter = it.selectedFilter?.copy(
                  companies = companyIds.map { id -> CompanyFilter(id) },
                )
            )
        }
        viewModel.mutableScreen.update { ConversationFiltersViewModel.Screen.BaseFilter }
        return Unit
    }
}
