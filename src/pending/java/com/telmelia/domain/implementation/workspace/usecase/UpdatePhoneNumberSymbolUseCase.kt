package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import unnamed.AppLogger
import unnamed.CoroutineActionUseCase
import unnamed.Failure
import unnamed.Params
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdatePhoneNumberSymbolUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineActionUseCase<Params, Unit> {

    override val name: String
        get() = "UpdatePhoneNumberSymbolUseCase"

    override suspend fun execute(context: UseCaseContext, params: Params): UseCaseResult<Unit> {
        // A null number fails at once with a message and no throwable. The repository is never
        // called in that case.
        val phoneNumber = params.number
            ?: return Failure(
                message = "Phone number not found",
            )

        // Only the symbol changes. All other fields are sent exactly as they arrived in params.
        val updatedNumber = phoneNumber.copy(symbol = params.newSymbol)

        val updateResult = repository.updatePhoneNumber(context.serviceContext, updatedNumber)

        return when (updateResult) {
            is Failure -> {
                AppLogger.logError(
                    "Failed to update phone number",
                    exception = updateResult.throwable,
                )
                // Logs first, then returns a Unit failure carrying the repository's throwable,
                // message and log level.
                Failure(updateResult.throwable, updateResult.message, Unit, updateResult.logLevel)
            }

            is SuccessResult<Unit> -> updateResult
        }
    }
}
