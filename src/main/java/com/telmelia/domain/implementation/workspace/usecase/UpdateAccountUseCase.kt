/*
 * Saves an account unwrapped from a ValueBox through the account repository and turns the
 * repository result into a Unit use case result. Logs an info event before saving and a warning
 * when the save fails.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.Account
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class UpdateAccountUseCase(
    private val repository: AccountRepositoryImpl
): CoroutineUseCase<ValueBox<Account>, Unit> {

    /**
     * Delegates straight to updateAccount with no extra checks.
     */
    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<Account>
    ): UseCaseResult<Unit> {
        return updateAccount(
            context = context,
            params = params
        )
    }

    override val name: String get() = "UpdateAccountUseCase"

    private suspend fun updateAccount(
        context: UseCaseContext,
        params: ValueBox<Account>
    ): UseCaseResult<Unit> {
        // The account is saved as given; nothing here validates or copies it.
        val data = params.value
        AppLogger.logInfo("updating_account")
        return repository.saveAccount(
            accountId = context.serviceContext,
            account = data
        ).let {
            when (it) {
                is Failure -> {
                    AppLogger.logWarning("updating_account_failure")
                    // Keeps the repository's throwable, message and log level and sets Unit as the
                    // failure's value.
                    Failure(it.throwable, it.message, Unit, it.logLevel)
                }
                is Success -> SuccessResult(Unit)
            }
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel
}
