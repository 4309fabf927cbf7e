/*
 * Renames a voicemail: the params' voiceMail and newName go to the account repository's
 * updateVoicemail, and its outcome is reduced to a Unit result.
 */
package com.telmelia.domain.implementation.workspace.usecase

import ko.AccountRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.RenameVoiceMailParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UpdateVoicemailUseCase(dependency: AccountRepository) : CoroutineUseCase<RenameVoiceMailParams, Unit> {
    val repository: AccountRepository = dependency

    override val name: String get() = "UpdateVoicemailUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: RenameVoiceMailParams): UseCaseResult<Unit> {
        return updateVoicemail(context, params)
    }

    suspend fun updateVoicemail(context: UseCaseContext, params: RenameVoiceMailParams): UseCaseResult<Unit> {
        val result = repository.updateVoicemail(context.serviceContext, params.voiceMail, params.newName)

        // Any success payload is discarded; a Failure is rebuilt with the repository's throwable,
        // message and log level and Unit as its value, so callers still see why the rename failed.
        return when (result) {
            is Success<*> -> SuccessResult(Unit)
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
        }
    }
}
