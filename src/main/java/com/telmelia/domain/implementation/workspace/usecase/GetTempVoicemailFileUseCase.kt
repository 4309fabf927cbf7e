/*
 * Hands out a path to a new temporary file for voicemail use, taking no input beyond the empty
 * parameter type; onInvoke forwards to getTempVoicemailFile, which asks the injected file manager
 * to create the file.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import okio.Path
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class GetTempVoicemailFileUseCase(
    val voicemailFileStore: FileManagerImpl
) : CoroutineUseCase<EmptySerializer, Path> {
    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Path> =
        getTempVoicemailFile(context, params)

    override val name: String get() = "GetTempVoicemailFileUseCase"

    suspend fun getTempVoicemailFile(
        context: UseCaseContext,
        params: EmptySerializer
    ): SuccessResult<Path> {
        // Whatever path createTemporaryFile returns is wrapped as a success, and this method never
        // builds a Failure of its own.
        return SuccessResult(voicemailFileStore.createTemporaryFile())
    }
}
