package com.telmelia.domain.implementation.workspace.usecase

import kotlin.time.Instant
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ContactDataSource
import unnamed.ContactItem
import unnamed.ContactModel
import unnamed.ConversationActivity
import unnamed.Failure
import unnamed.PhoneNumber
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SyncDataApiEntity
import unnamed.SyncLocalDataSource
import unnamed.TemplateItemParams
import unnamed.TimestampProvider
import unnamed.UseCaseResult

/**
 * Creates an item on a contact from the given template parameters.
 */
internal suspend fun ContactDataSource.createContactItem(
    serviceContext: ServiceContext,
    params: TemplateItemParams,
    templateId: String,
): UseCaseResult<*> {
    // The same timestamp is used for createdAt and updatedAt, so a new item starts out as never
    // modified.
    val timestamp = TimestampProvider.currentTimestamp()
    val contactItem = ContactItem(
        type = params.type,
        id = params.itemId,
        name = params.name,
        templateId = templateId,
        value = params.value,
        createdAt = timestamp,
        deletedAt = null,
        updatedAt = timestamp,
    )

    // Member functions take precedence over extensions, so this calls the data source's own
    // createContactItem (contactId/contactItem), not this function again.
    val result = createContactItem(
        serviceContext = serviceContext,
        contactId = params.contactId,
        contactItem = contactItem,
    )

    // The success value is replaced by Unit. A failure keeps its throwable, message and log level
    // but drops its value.
    return when(result) {
        is SuccessResult<*> -> SuccessResult(Unit)
        is Failure<*> -> Failure(value = Unit, throwable = result.throwable, message = result.message, logLevel = result.logLevel)
    }
}

/**
 * Stores the alerts sync marker in the local data source; logs and skips when there is no last item id.
 */
internal suspend fun SyncLocalDataSource.addSyncData(
    serviceContext: ServiceContext,
    lastItemId: String?,
    lastUpdatedAt: Instant,
) {
    if (lastItemId == null) {
        AppLogger.logDebug(message = "SyncAlertsUseCase: lastItemId is null") {
            "lastUpdatedAt" to lastUpdatedAt
        }
        return
    }

    // This is the data source's own addSyncData, and the marker is always written under the same
    // entity name.
    addSyncData(
        serviceContext,
        SyncDataApiEntity(
            entity = "ALERTS_SYNC_ID",
            pagingKey = lastItemId,
            updatedAt = lastUpdatedAt,
        ),
    )
}

/**
 * Fetches conversations matching the given phone number and returns the first ContactModel, if any.
 */
internal suspend fun CommunicationRepository.fetchNewContactCreated(
    serviceContext: ServiceContext,
    participantPhoneNumber: PhoneNumber,
): ContactModel? {
    val result = this.findConversationsByPhoneNumbers(
        serviceContext = serviceContext,
        phoneNumbers = listOf(participantPhoneNumber),
        includeActivities = true,
    )
    // A failed lookup also returns null, so callers cannot tell an error from no match. Elements
    // that are not ContactModel are skipped.
    return if (result is SuccessResult<*>) {
        (result.value as List<*>).firstOrNull { it is ContactModel } as? ContactModel
    } else null
}

/**
 * Syncs activities for the conversations of the given activities by collecting their distinct
 * conversation ids and calling fetchActivitiesBulk when there is at least one.
 * Activities without a conversation id are skipped.
 */
internal suspend fun CommunicationRepository.syncConversationActivities(
    serviceContext: ServiceContext,
    activities: ArrayList<*>,
) {
    // Each conversation is fetched once, for example ids [a, a, null, b] become [a, b].
    val conversationIds = activities
        .filterIsInstance<ConversationActivity>()
        .mapNotNull { it.conversationId }
        .distinct()
    if (conversationIds.isEmpty()) return
    fetchActivitiesBulk(serviceContext, conversationIds)
}
