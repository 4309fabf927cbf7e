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
    // In the order of the item's fields: id, type, name, templateKey, value, createdAt, deletedAt,
    // updatedAt.
    val contactItem = ContactItem2(params.itemId, params.type, params.name, templateKey, params.value, now, null, now)
    return when (val result = repository.createContactItem(serviceContext, params.contactId, contactItem)) {
        is Success -> SuccessResult(Unit)
        is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
    }
}
