package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.Account2
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.ValueBox

class UpdateAccountUseCase(
    private val repository: AccountRepositoryImpl
): UseCase2 {

    override suspend fun invoke(
        params: UseCaseParams?,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult? {
        // Params must be a ValueBox; a null or other type fails the cast before any measured run
        // starts.
        return runMeasured(this, params as ValueBox, serviceContext, scope)
    }

    override suspend fun execute(
        context: UseCaseContext,
        params: UseCaseParams?
    ): UseCaseResult? {
        return updateAccount(
            context = context,
            params = params as ValueBox
        )
    }

    override fun getName(): String? = "UpdateAccountUseCase"
    override fun getExtras(params: UseCaseParams?): Map<String?, Any?> = emptyMap()

    private suspend fun updateAccount(
        context: UseCaseContext,
        params: ValueBox
    ): UseCaseResult? {
        // The boxed value must be an Account2, or the cast throws before anything is saved.
        val data = params.value as Account2
        AppLogger.logInfo("updating_account")
        return repository.saveAccount(
            context = context.serviceContext,
            account = data
        ).let {
            when (it) {
                is Failure -> {
                    AppLogger.logWarning("updating_account_failure")
                    // Keeps the throwable, message and log level, but replaces the value with
                    // Unit. On success, the saved result is likewise dropped and only Unit is
                    // returned.
                    Failure(it.throwable, it.message, Unit, it.logLevel)
                }
                is SuccessResult -> SuccessResult(Unit)
            }
        }
    }

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel
    }

    override fun getTags(): Set<String> {
        return emptySet()
    }
}
