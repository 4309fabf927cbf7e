package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Supplies a new temporary file from the file manager. The params carry nothing and are ignored.
 */
class GetTempVoicemailFileUseCase(
    val voicemailFileStore: FileManagerImpl
) : UseCase2<EmptySerializer> {
    override fun getTags(): Set<String> = emptySet()

    override fun getLogLevel(): LogLevel? = LogLevelDefaults2.coroutineUseCase.logLevel

    override suspend fun run(context: UseCaseContext, params: EmptySerializer): UseCaseResult =
        getTempVoicemailFile(context, params)

    override fun getName(): String = "GetTempVoicemailFileUseCase"

    override fun getLogAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()

    /**
     * The return type allows no Failure, so any error from createTemporaryFile reaches the caller
     * as an exception.
     */
    suspend fun getTempVoicemailFile(
        context: UseCaseContext,
        params: EmptySerializer
    ): SuccessResult {
        return SuccessResult(voicemailFileStore.createTemporaryFile())
    }
}
