/*
 * Replaces a contact's photo in three ordered steps: look up the contact, upload the image, then
 * save a copy of the contact that carries the new URL. Each step can end the call early with a
 * typed failure. A missing contact triggers no upload, and a failed upload triggers no update.
 * Upload and update failures both map to General and keep their message, throwable and log level.
 * A missing contact maps to NotFound.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.workspace.usecase.UpdateContactPhotoUseCase
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.FileUriParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UpdateContactPhotoParams
import unnamed.UploadFileUseCase
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.TypedUseCaseResult as UseCaseResult

/**
 * Use case for updating a contact's photo URL.
 *
 * It retrieves the existing contact, uploads the new photo,
 * and updates the contact record with the resulting URL.
 */
class UpdateContactPhotoOnInvoke(
    private val repository: ContactDataSource,
    private val storageUseCase: UploadFileUseCase,
) : UseCase<UpdateContactPhotoParams, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: UpdateContactPhotoParams,
    ): UseCaseResult<Unit, UpdateContactPhotoUseCase.Failure> {

        // Only the first value emitted by the observed flow is used, and a flow that completes
        // without emitting gives null.
        val existingContact = repository.observeContactItems(
            serviceContext = context.serviceContext, contactId = params.contactId).firstOrNull()
        if (existingContact == null) {
            AppLogger.logError("Contact not found: ${params.contactId}")
            return Failure(
                value = UpdateContactPhotoUseCase.Failure.NotFound,
                message = "Contact not found",
            )
        }

        // The upload runs with the same service context used for the lookup.
        val storageResult = storageUseCase.invokeWithDefaults(
            FileUriParams(
                fileUri = params.imageUri,
            ),
            context.serviceContext
        )
        // On success the uploaded file's value becomes the photo URL. On failure the method
        // returns at once, so the contact is never updated.
        val photoUrl = when (storageResult) {
            is SuccessResult -> storageResult.value
            is Failure -> {
                return Failure(
                    value = UpdateContactPhotoUseCase.Failure.General,
                    message = storageResult.message,
                    throwable = storageResult.throwable,
                    logLevel = storageResult.logLevel,
                )
            }
        }

        // copy keeps every other field of the contact unchanged and replaces only photoUrl.
        val updatedContact = existingContact.copy(
            photoUrl = photoUrl,
        )
        val updateResult = repository.updateContact(context.serviceContext, updatedContact)
        return when (updateResult) {
            is Success -> SuccessResult(Unit)
            is Failure -> Failure(
                value = UpdateContactPhotoUseCase.Failure.General,
                message = updateResult.message,
                throwable = updateResult.throwable,
                logLevel = updateResult.logLevel,
            )
        }
    }

    override val name: String = "UpdateContactPhotoUseCase"
}
