/*
 * Posts a scheduled message to the remote data source from values captured at construction,
 * building each media request from an existing media item rather than an upload attachment. The
 * phone value is unwrapped, and a null scheduled message value is sent as an empty string.
 */
package com.telmelia.data.implementation.repository

import kotlin.time.Instant
import unnamed.AccountId
import unnamed.MediaItem2
import unnamed.MediaItemRequest
import unnamed.NamedValue3
import unnamed.PhoneNumberValue

/**
 * Helper lambda for sendScheduledMessage which sends the scheduled message
 */
internal class SendScheduledMessageLambda2(
    private val repository: CommunicationRepositoryImpl,
    private val senderId: AccountId,
    private val userId: String?,
    private val ownerPhone: String,
    private val contactPhone: String,
    private val messageText: String,
    private val participant: PhoneNumberValue,
    private val mediaUrl: String?,
    private val attachments: List<MediaItem2>,
    private val sendAt: Instant,
    private val scheduledMessage: NamedValue3
) {
    suspend operator fun invoke(): Any? {
        // A null url, file name or content type becomes an empty string, while the id passes
        // through unchanged; an item with no file name, for example, yields a request with an
        // empty file name.
        val mediaItems = attachments.map { mediaItem2 ->
            MediaItemRequest(
                mediaItem2.url ?: "",
                mediaItem2.id,
                mediaItem2.fileName ?: "",
                mediaItem2.contentType ?: "",
            )
        }
        // Returns the remote call's result to the caller unchanged.
        return repository.remoteDataSource.postScheduledMessage(
            senderId,
            userId,
            ownerPhone,
            contactPhone,
            messageText,
            participant.value,
            mediaUrl,
            mediaItems,
            sendAt,
            scheduledMessage.value ?: "",
        )
    }
}
