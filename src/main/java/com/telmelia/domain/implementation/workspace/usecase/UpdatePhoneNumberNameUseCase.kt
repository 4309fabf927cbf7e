/*
 * Renames a stored phone number. The parameters supply the new name and the number entry; a copy
 * of that entry with the name replaced is sent to the account repository, and the outcome becomes
 * a Unit result. Failures are logged here before being passed on.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.NamedParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdatePhoneNumberNameUseCase(
    val repository: AccountRepositoryImpl
) : CoroutineUseCase<NamedParams, Unit> {
    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: NamedParams): UseCaseResult<Unit> =
        updatePhoneNumberName(context, params)

    override val name: String get() = "UpdatePhoneNumberNameUseCase"

    suspend fun updatePhoneNumberName(
        context: UseCaseContext,
        params: NamedParams
    ): UseCaseResult<Unit> {
        val newName = params.name
        // A null number ends the call with a Failure before any repository request is made.
        val phoneNumberToUpdate =
            params.number ?: return Failure(message = "Phone number not found")

        // Only the name changes, and every other property of the number entry is kept as it was.
        val updatedPhoneNumber = phoneNumberToUpdate.copy(
            name = newName
        )

        return when (val result = repository.updatePhoneNumber(context.serviceContext, updatedPhoneNumber)) {
            is Failure -> {
                // The error is logged here first, then rebuilt as a Unit-valued Failure that keeps
                // the throwable, message and log level.
                AppLogger.logError("Error updating the phone number name", result.throwable)
                Failure(throwable = result.throwable, message = result.message, Unit, result.logLevel)
            }

            is Success<*> -> SuccessResult(Unit)
        }
    }
}
