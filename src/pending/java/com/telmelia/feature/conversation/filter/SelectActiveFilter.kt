package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.AppLogger

/**
 * Bound callback making "active" the single chosen status; the receiver must be a
 * ConversationFiltersViewModel.
 */
private class SelectActiveFilter(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val viewModel = this.receiver as ConversationFiltersViewModel
        AppLogger.d("Selecting active conversation filter")
        // The three flags are exclusive: only active is set. With no selected filter, this does
        // nothing.
        viewModel.mutableState.update {
            it.copy(
                selectedFilter = it.selectedFilter?.copy(
                    isActiveFilterSelected = true,
                    isUnreadFilterSelected = false,
                    isUnrespondedFilterSelected = false,
                )
            )
        }
        return Unit
    }
}
