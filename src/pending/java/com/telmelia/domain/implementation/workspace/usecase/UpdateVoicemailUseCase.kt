package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.RenameVoiceMailParams
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult

/**
 * Renames a voicemail by passing params.voiceMail and params.newName to the repository, then
 * reduces the result to Unit.
 */
class UpdateVoicemailUseCase(dependency: AccountRepositoryImpl) : UseCase2 {
    val repository: AccountRepositoryImpl = dependency

    override suspend fun invoke(
        params: UseCaseParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ) = runMeasured(this, params as RenameVoiceMailParams, serviceContext, scope)

    override fun getTags(): Set<String> = emptySet()

    override fun getName(): String = "UpdateVoicemailUseCase"

    override fun getLogLevel(): LogLevel = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getExtras(params: UseCaseParams): Map<String, Any> {
        // The cast makes a non-RenameVoiceMailParams argument throw here, although no extras are
        // ever reported.
        val voiceMailUseCaseParams = params as RenameVoiceMailParams
        return emptyMap()
    }

    override suspend fun execute(context: UseCaseContext, params: UseCaseParams): UseCaseResult? {
        return updateVoicemail(context, params as RenameVoiceMailParams)
    }

    suspend fun updateVoicemail(context: UseCaseContext, params: RenameVoiceMailParams): UseCaseResult? {
        val result = repository.updateVoicemail(context.serviceContext, params.voiceMail, params.newName)

        // Any value the repository returns is dropped. Failure keeps the original throwable,
        // message and log level.
        return when (result) {
            is Success<*> -> Success(Unit)
            is Failure<*> -> Failure<Unit>(result.throwable, result.message, Unit, result.logLevel)
        }
    }
}
