/*
 * Deletes a contact item from under a parent contact, and first removes the item's template when
 * the item has a template key. onInvoke branches on that key. Without a key it goes straight to
 * deleteContactItem. With a key it runs the injected template use case through invokeWithDefaults
 * and deletes the item only after that use case succeeds. Failures from either step are rebuilt as
 * a Failure carrying Unit, keeping the original throwable, message and log level.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ContactDataSource
import unnamed.ContactItem2 as ContactItem
import unnamed.TemplateKeyParams as ContactItemTemplateParams
import unnamed.DeleteContactItemParams
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class DeleteContactItemUseCase(
    private val repository: ContactDataSource,
    private val useCaseRunner: DeleteContactItemTemplateUseCase,
) :
    UseCase<DeleteContactItemParams, Unit> {
    override val name: String
        get() = "DeleteContactItemUseCase"

    /**
     * Removes the item by its contactId under parentContactId and turns the repository's Success
     * into SuccessResult(Unit), so callers learn only whether the removal worked.
     */
    internal suspend fun deleteContactItem(
        context: UseCaseContext,
        parentContactId: String,
        contactItem: ContactItem,
    ): UseCaseResult<Unit> {
        return when (val result =
            repository.deleteContactItem(context.serviceContext, parentContactId, contactItem.contactId)) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: DeleteContactItemParams
    ): UseCaseResult<Unit> {
        val (parentContactId, contactItem) = params
        val templateKey = contactItem.templateKey
        if (templateKey == null) {
            return deleteContactItem(context, parentContactId, contactItem)
        }
        // If the template step fails, the contact item is not deleted and the template failure is
        // returned.
        return when (
            val result = useCaseRunner.invokeWithDefaults(
                ContactItemTemplateParams(templateKey),
                context.serviceContext,
            )
        ) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> {
                // the template is gone, now delete the contact item itself;
                // its own result is not reported
                deleteContactItem(context, parentContactId, contactItem)
                SuccessResult(Unit)
            }
        }
    }
}
