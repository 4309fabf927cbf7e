/*
 * Writes a conversation together with its activities in one tm.insert call. The conversation gives
 * contact rows and conversation rows. Each activity appends its related rows to nine shared lists
 * and is then mapped to an entity, and together these entities form lastMessageIds. The
 * conversation is also converted into the single element of the activities list.
 */
package com.telmelia.storage.android.datasource

import com.bumptech.glide.addRelatedEntitiesTo
import com.bumptech.glide.toConversationEntity
import com.bumptech.glide.toConversationRows
import com.bumptech.glide.toEntity
import model.ConversationBatch

internal suspend fun CommunicationLocalDataSourceImpl.insertConversation(messages: ConversationBatch) {
    val contacts = mutableListOf<Any>()
    val conversations = mutableListOf<Any>()
    val labels = mutableListOf<Any>()
    val isHighPriorities = mutableListOf<Any>()
    val seenAt = mutableListOf<Any>()
    val emailIds = mutableListOf<Any>()
    val activityIds = mutableListOf<Any>()
    val subscribed = mutableListOf<Any>()
    val lastMessageIdsMap = mutableListOf<Any>()
    val labelsMap = mutableListOf<Any>()
    val segments = mutableListOf<Any>()

    val conversation = messages.conversation
    val (conversationContacts, conversationRows) = conversation.toConversationRows()
    contacts += conversationContacts
    conversations += conversationRows

    // Each activity also fills the nine related-entity lists before it is mapped.
    val lastMessageIds = messages.activities.map {
        it.addRelatedEntitiesTo(
            labels,
            isHighPriorities,
            seenAt,
            emailIds,
            activityIds,
            subscribed,
            lastMessageIdsMap,
            labelsMap,
            segments,
        )
        it.toEntity()
    }

    // The batch holds one conversation, so activities gets exactly one entry.
    val activities = listOf(conversation.toConversationEntity())

    // Arguments are positional and follow the same order as the tm.insert call in
    // insertConversations.
    tm.insert(
        activities,
        conversations,
        contacts,
        lastMessageIds,
        labels,
        isHighPriorities,
        seenAt,
        emailIds,
        activityIds,
        subscribed,
        lastMessageIdsMap,
        labelsMap,
        segments,
    )
}
