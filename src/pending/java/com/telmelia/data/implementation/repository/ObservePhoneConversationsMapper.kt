/*
 * Turns a list of ConversationWithRelations2 into their toConversationDetails results, one for
 * each element and in the same order; an empty input returns an empty list.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationWithRelations2
import unnamed.toConversationDetails

internal class ObservePhoneConversationsMapper :
    suspend (List<ConversationWithRelations2>) -> List<Any?> {
    override suspend operator fun invoke(
        list: List<ConversationWithRelations2>
    ): List<Any?> {
        return list.map { conversation ->
            conversation.toConversationDetails()
        }
    }
}
