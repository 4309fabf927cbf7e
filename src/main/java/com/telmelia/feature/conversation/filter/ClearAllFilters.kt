/*
 * A no-argument function object bound to a ConversationFiltersViewModel that resets the filter
 * state in one atomic update. It replaces the selected filter with a fresh one from the filter use
 * case and empties the tag selections.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.ConversationFilters
import unnamed.PhoneNumberId
import unnamed.ValueBox

private class ClearAllFilters(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val viewModel = this.receiver as ConversationFiltersViewModel
        AppLogger.logD("Clearing all conversation filters")
        viewModel.mutableState.update {
            // With no selected filter, selectedFilter stays null and the use case is not called.
            // Otherwise the use case gets only the old filter's phone number id.
            // MutableStateFlow.update may run this lambda more than once under contention, so the
            // use case can be called repeatedly.
            it.copy(
                selectedFilter = it.selectedFilter?.let { selectedFilter ->
                    viewModel.conversationFilterUseCase.called(
                        ValueBox(PhoneNumberId(selectedFilter.phoneNumberId)),
                        null,
                    ) as ConversationFilters
                },
                selectedTagsByKey = emptyMap(),
            )
        }
        return Unit
    }
}
