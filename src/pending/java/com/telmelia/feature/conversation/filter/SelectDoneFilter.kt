package com.telmelia.feature.conversation.filter

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import unnamed.AppLogger

/**
 * Bound callback for the done status, which is encoded as all three status flags cleared.
 */
private class SelectDoneFilter(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val viewModel = this.receiver as ConversationFiltersViewModel
        AppLogger.d("Selecting done conversation filter")
        // Clearing active, unread and unresponded together means done. With no selected filter,
        // this does nothing.
        viewModel.mutableState.update {
            it.copy(
                selectedFilter = it.selectedFilter?.copy(
                    isActiveFilterSelected = false,
                    isUnreadFilterSelected = false,
                    isUnrespondedFilterSelected = false,
                )
            )
        }
        return Unit
    }
}
