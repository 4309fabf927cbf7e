/*
 * Two suspend extension helpers. The first builds a `ContactItem` from template parameters, stores
 * it through the data source, and reduces the result to a `Unit` success or failure. The second
 * looks up conversations for a single phone number and returns the first `ContactModel` in the
 * result, or null.
 */
package com.telmelia.domain.implementation.workspace.usecase

import unnamed.CommunicationRepository
import unnamed.ContactDataSource
import unnamed.ContactItem
import unnamed.ContactModel
import unnamed.Failure
import unnamed.PhoneNumber
import unnamed.ServiceContext
import unnamed.SuccessResult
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
    // One timestamp is read and used for both `createdAt` and `updatedAt`, so a new item starts
    // with the two equal.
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

    val result = createContactItem(
        serviceContext = serviceContext,
        contactId = params.contactId,
        contactItem = contactItem,
    )

    // On failure, only the value becomes `Unit`, while the throwable, message and log level pass
    // through unchanged.
    return when(result) {
        is SuccessResult<*> -> SuccessResult(Unit)
        is Failure<*> -> Failure(value = Unit, throwable = result.throwable, message = result.message, logLevel = result.logLevel)
    }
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
    // A non-success result, or a list holding no `ContactModel`, gives null.
    return if (result is SuccessResult<*>) {
        (result.value as List<*>).firstOrNull { it is ContactModel } as? ContactModel
    } else null
}
