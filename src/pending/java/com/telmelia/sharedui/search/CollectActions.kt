/*
 * Turns Dismiss or Back messages into one action for the owner's listener.
 */
package com.telmelia.sharedui.search

import tu.Back
import tu.Dismiss
import tu.ErrorMessage
import tu.MarkConversationAsReadUseCase

internal suspend fun collectActions(owner: SearchBehaviour<*>, value: ErrorMessage) =
    when (value) {
        // A null onAction skips the call, and any other message yields Unit.
        Dismiss -> owner.onAction?.invoke(MarkConversationAsReadUseCase)
        is Back -> owner.onAction?.invoke(MarkConversationAsReadUseCase)
        else -> Unit
    }
