/*
 * Sends new settings for one phone number to the repository and reports only whether that worked.
 * The phone number id is unwrapped to its raw value, and the settings are passed unchanged. A
 * failure is logged with its throwable before being returned, keeping the repository's message and
 * log level.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.AppLogger
import unnamed.Failure
import unnamed.PhoneNumberParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdatePhoneNumberSettingsUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase<PhoneNumberParams, Unit> {

    override val name: String
        get() = "UpdatePhoneNumberSettingsUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: PhoneNumberParams,
    ): UseCaseResult<Unit> {
        val result = repository.updatePhoneNumberSettings(
            context.serviceContext,
            params.phoneNumberId.value,
            params.settings
        )
        // Success is matched with a star projection because the repository's success value is
        // never used; only the outcome matters.
        return when (result) {
            is Success<*> -> SuccessResult(Unit)
            is Failure -> {
                // Logging happens before the Failure is built, so every repository failure is
                // recorded even if the caller ignores the result.
                AppLogger.logError(
                    "Error when updating phone number settings",
                    throwable = result.throwable,
                )
                Failure(result.throwable, result.message, Unit, result.logLevel)
            }
        }
    }
}
