package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ContactDataSource
import unnamed.ContactItem2
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.TemplateItemParams
import unnamed.TimestampProvider
import unnamed.UseCaseResult

/**
 * Creates the item [params] describes (id, type, name, value) on its contact, under [templateKey]
 * (null for phone numbers and emails, which have no template), created and updated now.
 */
internal suspend fun createContactItemWithTemplate(
    repository: ContactDataSource,
    serviceContext: ServiceContext,
    params: TemplateItemParams,
    templateKey: String?,
): UseCaseResult<Unit> {
    val now = TimestampProvider.currentTimestamp()
    val contactItem = ContactItem2(
        contactId = params.itemId,
        type = params.type,
        name = params.name,
        templateKey = templateKey,
        value = params.value,
        createdAt = now,
        deletedAt = null,
        updatedAt = now,
    )
    return when (val result = repository.createContactItem(serviceContext, params.contactId, contactItem)) {
        is Success -> SuccessResult(Unit)
        is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
    }
}
