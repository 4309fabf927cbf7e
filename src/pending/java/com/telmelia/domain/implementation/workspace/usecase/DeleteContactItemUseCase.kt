package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ContactDataSource
import unnamed.ContactItem
import unnamed.ContactItemTemplateParams
import unnamed.DeleteContactItemParams
import unnamed.Failure
import unnamed.RequestResult
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext

/**
 * Deletes a contact item, first running the template step when the item has a template key.
 */
public class DeleteContactItemUseCase(
    private val repository: ContactDataSource,
    private val useCaseRunner: ContactItemTemplateUseCase,
) :
    UseCase<DeleteContactItemParams, Unit> {
    override val name: String
        get() = "DeleteContactItemUseCase"

    /**
     * Deletes the item from the repository and maps the result to Unit, keeping a failure's
     * throwable, message and log level.
     */
    internal suspend fun deleteContactItem(
        context: UseCaseContext,
        parentContactId: String,
        contactItem: ContactItem,
    ): RequestResult<Unit> {
        return when (val result =
            repository.deleteContactItem(context.serviceContext, parentContactId, contactItem.id)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> Success(Unit)
        }
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: DeleteContactItemParams
    ): RequestResult<Unit> {
        val (_, parentContactId, contactItem) = params
        val templateKey = contactItem.templateKey
        // Items without a template key skip the template step and report the deletion's own
        // result.
        if (templateKey == null) {
            return deleteContactItem(context, parentContactId, contactItem)
        }
        // A failed template step is returned as is, and the item is not deleted.
        return when (
            val result = useCaseRunner(
                ContactItemTemplateParams(templateKey),
                context.serviceContext,
            )
        ) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> {
                // the template is gone, now delete the contact item itself;
                // its own result is not reported
                deleteContactItem(context, parentContactId, contactItem)
                Success(Unit)
            }
        }
    }
}
