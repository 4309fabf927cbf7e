package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.DeleteCallRecordingParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Permission
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class DeleteCallRecordingUseCase(
    private val repository: CommunicationRepository
) : UseCase<DeleteCallRecordingParams, Unit, Unit> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "DeleteCallRecordingUseCase"

    override fun requiredPermissions(): Set<Permission> = setOf()

    override fun logProperties(params: DeleteCallRecordingParams): Map<String, Any> = emptyMap()

    override suspend fun UseCaseContext.execute(
        params: DeleteCallRecordingParams
    ): UseCaseResult<Unit, Unit> {
        val callId = params.callId
        val recordingIds = params.recordingIds
        // The repository's success payload is dropped. A failure keeps its log level, throwable
        // and message, and only its error data is replaced with Unit.
        return when (val result = (repository as CommunicationRepositoryImpl).deleteCallRecording(context = serviceContext, callId = callId, recordingIds = recordingIds)) {
            is Success -> Success(data = Unit)
            is Failure -> Failure(errorData = Unit, logLevel = result.logLevel, throwable = result.throwable, message = result.message)
        }
    }
}
