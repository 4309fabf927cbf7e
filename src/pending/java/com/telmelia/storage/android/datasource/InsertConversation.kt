/*
 * Writes one conversation by turning it into a bundle and passing its thirteen components to
 * tm.insert in a single call.
 */
package com.telmelia.storage.android.datasource

import com.bumptech.glide.toConversationBundle
import model.ConversationModel

internal suspend fun CommunicationLocalDataSourceImpl.insertConversation(messages: ConversationModel) {
    // Destructuring binds by position, so these names must follow the bundle's component order,
    // whatever they say.
    val (id, data, sender, lastMessageId, label, isHighPriority, seenAt, emailId, activityId, subscribed, calleeCount, segments, totals) = messages.toConversationBundle()
    tm.insert(
        id,
        data,
        sender,
        lastMessageId,
        label,
        isHighPriority,
        seenAt,
        emailId,
        activityId,
        subscribed,
        calleeCount,
        segments,
        totals,
    )
}
