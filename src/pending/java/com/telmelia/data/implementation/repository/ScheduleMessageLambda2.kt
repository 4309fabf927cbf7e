/*
 * Posts a scheduled message to the remote data source, using only the values captured when the
 * object is built. Each upload attachment becomes a media item request, the phone value is
 * unwrapped, and a null scheduled message value is sent as an empty string.
 */
package com.telmelia.data.implementation.repository

import kotlin.time.Instant
import unnamed.AccountId
import unnamed.NamedValue3
import unnamed.PhoneNumberValue
import unnamed.UploadAttachment
import unnamed.ConversationContent

/**
 * Helper lambda for schedule message which sends the scheduled message
 */
internal class ScheduleMessageLambda2(
    private val repository: CommunicationRepositoryImpl,
    private val senderId: AccountId,
    private val userId: String?,
    private val ownerPhone: String,
    private val contactPhone: String,
    private val messageText: String,
    private val participant: PhoneNumberValue,
    private val mediaUrl: String?,
    private val attachments: List<UploadAttachment>,
    private val sendAt: Instant,
    private val scheduledMessage: NamedValue3
) {
    /**
     * Returns the result of postScheduledMessage unchanged, and writes nothing to the local data
     * source.
     */
    suspend operator fun invoke(): Any? {
        // Arguments are positional, so their order must match the remote call's parameters; the
        // request list keeps the attachments' order.
        return repository.remoteDataSource.postScheduledMessage(
            senderId,
            userId,
            ownerPhone,
            contactPhone,
            messageText,
            participant.value,
            mediaUrl,
            attachments.map { uploadAttachment ->
                ConversationContent.toMediaItemRequest(uploadAttachment)
            },
            sendAt,
            scheduledMessage.value.orEmpty(),
        )
    }
}
