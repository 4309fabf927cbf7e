package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.AppLogger

/**
 * Bound callback making "unresponded" the single chosen status; the receiver must be a
 * ConversationFiltersViewModel.
 */
private class SelectUnrespondedFilter(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val viewModel = this.receiver as ConversationFiltersViewModel
        AppLogger.d("Selecting unresponded conversation filter")
        // The three flags are exclusive: only unresponded is set. With no selected filter, this
        // does nothing.
        viewModel.mutableState.update {
            it.copy(
                selectedFilter = it.selectedFilter?.copy(
                    isActiveFilterSelected = false,
                    isUnreadFilterSelected = false,
                    isUnrespondedFilterSelected = true,
                )
            )
        }
        return Unit
    }
}
