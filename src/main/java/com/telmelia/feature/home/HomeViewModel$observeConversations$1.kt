package com.telmelia.feature.home

import kotlin.coroutines.Continuation
import unnamed.ConversationEntity

/**
 * The row mapper SpamFilteredConversations combines a page of the inbox with (built there as
 * `new HomeViewModel$observeConversations$1(viewModel, null)`): each stored conversation is a row,
 * and a row carries its likely-spam mark only while the spam detection feature is on, as the call
 * list's rows do. The caller-abandoned flag is combined in, so a flip of it maps the page again.
 */
@Suppress("UNUSED_PARAMETER", "ClassName")
internal class `HomeViewModel$observeConversations$1`(private val viewModel: HomeViewModel, completion: Continuation<*>?) :
    suspend (Any?, Boolean, Boolean) -> List<ConversationEntity> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(conversations: Any?, isSpamDetectionEnabled: Boolean, isCallerAbandonedEnabled: Boolean): List<ConversationEntity> =
        (conversations as List<ConversationEntity>).map { conversation ->
            if (conversation.isLikelySpam && !isSpamDetectionEnabled) conversation.copy(isLikelySpam = false) else conversation
        }
}
