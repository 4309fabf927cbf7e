/*
 * Builds a new page whose conversations each pass through copyConfig, keeping the original page
 * info unchanged.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationEntry
import unnamed.ConversationPage
import unnamed.copyConfig

internal class FetchPhoneNumberConversations4 {

    suspend operator fun invoke(it: ConversationPage) =
        ConversationPage(conversations = it.conversations.map(ConversationEntry::copyConfig), pageInfo = it.pageInfo)
}
