/*
 * Sets an account's photo in two steps: the injected storage use case turns the given URI into a
 * string, which becomes the account's picture URL and is saved through the account repository. A
 * missing account fails before any upload, and a failed upload returns before any save.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.AppLogger
import unnamed.Failure
import unnamed.FileUriParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UriAccountParams
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UploadAccountPhotoUseCase(
    private val storage: UseCase<FileUriParams, String>,
    private val repository: AccountRepositoryImpl
) : UseCase<UriAccountParams, Unit> {

    override val name: String
        get() = "UploadAccountPhotoUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: UriAccountParams
    ): UseCaseResult<Unit> {
        val uri = params.uri
        // A null account is logged and returned as a failure without calling storage.
        val account = params.account ?: run {
            AppLogger.logError("Cannot upload account photo because account is null")
            return Failure(message = "Cannot upload account photo because account is null")
        }
        // A storage failure is returned unchanged, so no save is attempted.
        val result = storage.invokeWithDefaults(FileUriParams(uri))
        when (result) {
            is Failure -> return result
            is SuccessResult -> {
                val serviceContext = context.serviceContext
                val url = result.value
                // Only the picture URL changes on the copy.
                val updatedAccount = account.copy(pictureUrl = url)
                val saveResult = repository.saveAccount(serviceContext, updatedAccount)
                // The save result is reduced to Unit, with the failure details kept.
                return when (saveResult) {
                    is Failure -> Failure(saveResult.throwable, saveResult.message, Unit, saveResult.logLevel)
                    is Success -> SuccessResult(Unit)
                }
            }
        }
    }

}
