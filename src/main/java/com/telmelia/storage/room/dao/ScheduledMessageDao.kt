package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient

/**
 * The `scheduled_message` table with its media (`scheduled_message_media`) and recipients
 * (`scheduled_message_to`), which go with their message when it is deleted. Room's implementation
 * is [ScheduledMessageDao_Impl].
 */
interface ScheduledMessageDao {
    /** Stores the messages with their media and recipients, replacing rows with the same ids. */
    suspend fun insertScheduledMessages(
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    )

    /**
     * Replaces the user's scheduled messages by these, in one transaction: the user's messages
     * not among them are gone afterwards.
     */
    suspend fun replaceAll(
        userId: String,
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    )

    /** The conversation's scheduled messages, the soonest to send first. */
    fun observeScheduledMessages(conversationId: String): Flow<List<ScheduledMessageEntity>>

    /** The scheduled message with this id, or null. */
    fun observeScheduledMessage(id: String): Flow<ScheduledMessageEntity?>

    /** The numbers the message goes to. */
    fun observeRecipients(messageId: String): Flow<List<ScheduledMessageRecipient>>

    /** The message's media. */
    fun observeMedia(messageId: String): Flow<List<ScheduledMessageMediaEntity>>

    /** Removes the message with its media and recipients; returns how many messages went. */
    suspend fun deleteScheduledMessageById(id: String): Int

    /** Removes every scheduled message of the phone number. */
    suspend fun deleteScheduledMessagesByPhoneNumberId(phoneNumberId: String)
}
