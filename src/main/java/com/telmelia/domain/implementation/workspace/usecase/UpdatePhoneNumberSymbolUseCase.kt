/*
 * Changes the symbol on a phone number and saves the whole number through the repository. If the
 * params hold no phone number, the use case fails at once with a fixed message, and the repository
 * is never called. Otherwise a copy with only the symbol replaced is written back. A repository
 * failure is logged and then returned with its throwable, message and log level.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import unnamed.AppLogger
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.SymbolParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdatePhoneNumberSymbolUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase<SymbolParams, Unit> {

    override val name: String
        get() = "UpdatePhoneNumberSymbolUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: SymbolParams): UseCaseResult<Unit> {
        // The early Failure has only a message, with no throwable or log level, which tells it
        // apart from repository failures.
        val phoneNumber = params.number
            ?: return Failure(
                message = "Phone number not found",
            )

        // Only the symbol changes; every other field of the supplied number is sent back as it
        // was.
        val updatedNumber = phoneNumber.copy(symbol = params.newSymbol)

        val updateResult = repository.updatePhoneNumber(context.serviceContext, updatedNumber)

        return when (updateResult) {
            is Failure -> {
                // Logging happens before the Failure is returned, so the error is recorded even if
                // the caller discards the result.
                AppLogger.logError(
                    "Failed to update phone number",
                    updateResult.throwable,
                )
                Failure(updateResult.throwable, updateResult.message, Unit, updateResult.logLevel)
            }

            is Success<*> -> SuccessResult(Unit)
        }
    }
}
