/*
 * Emits ConversationParams4 for the presenter's conversation to p.query, keyed by onCancel.
 */
package com.telmelia.featurev2.conversation

import unnamed.ConversationParams4
import unnamed.Interval

private suspend fun emitConversationParams(p: ConversationPresenter, onCancel: Interval) {
    p.query.emit(onCancel, ConversationParams4(p.conversationId))
}
