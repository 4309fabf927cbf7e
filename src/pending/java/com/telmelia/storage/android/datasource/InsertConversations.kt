/*
 * Writes many conversations in one tm.insert call. Each conversation becomes a bundle, and its
 * thirteen parts are appended to thirteen matching lists. Every list therefore holds the rows of
 * all conversations in input order. An empty input still calls tm.insert, with every list empty.
 */
package com.telmelia.storage.android.datasource

import com.bumptech.glide.toConversationBundle
import model.ConversationModel

internal suspend fun CommunicationLocalDataSourceImpl.insertConversations(messages: List<ConversationModel>) {
    val activities = mutableListOf<Any>()
    val conversations = mutableListOf<Any>()
    val contacts = mutableListOf<Any>()
    val lastMessageIds = mutableListOf<Any>()
    val labels = mutableListOf<Any>()
    val isHighPriorities = mutableListOf<Any>()
    val seenAt = mutableListOf<Any>()
    val emailIds = mutableListOf<Any>()
    val activityIds = mutableListOf<Any>()
    val subscribed = mutableListOf<Any>()
    val lastMessageIdsMap = mutableListOf<Any>()
    val labelsMap = mutableListOf<Any>()
    val segments = mutableListOf<Any>()

    messages.forEach {
        // Components bind by position, so each name only labels a slot: calleeCount feeds
        // lastMessageIdsMap, segmentsPart feeds labelsMap, and totals feeds segments.
        val (id, data, sender, lastMessageId, label, isHighPriority, seenAtPart, emailId, activityId, subscribedPart, calleeCount, segmentsPart, totals) = it.toConversationBundle()
        activities.addAll(id)
        conversations.addAll(data)
        contacts.addAll(sender)
        lastMessageIds.addAll(lastMessageId)
        labels.addAll(label)
        isHighPriorities.addAll(isHighPriority)
        seenAt.addAll(seenAtPart)
        emailIds.addAll(emailId)
        activityIds.addAll(activityId)
        subscribed.addAll(subscribedPart)
        lastMessageIdsMap.addAll(calleeCount)
        labelsMap.addAll(segmentsPart)
        segments.addAll(totals)
    }

    // Uses the same argument order as the batch insert.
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
