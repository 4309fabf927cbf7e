/*
 * Deletes recordings of a call by passing the call id and the recording ids to the repository's
 * deleteCallRecording, along with the service context taken from the use-case context. The
 * repository result is turned into a Unit result: success becomes SuccessResult(Unit), and a
 * failure keeps its log level, throwable and message but not its value.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.DeleteCallRecordingParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class DeleteCallRecordingUseCase(
    private val repository: CommunicationRepository
) : CoroutineUseCase<DeleteCallRecordingParams, Unit> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "DeleteCallRecordingUseCase"

    /**
     * No attributes are returned for any params, so neither the call id nor the recording ids are
     * added here.
     */
    override fun logAttributes(params: DeleteCallRecordingParams): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: DeleteCallRecordingParams
    ): UseCaseResult<Unit> {
        val callId = params.callId
        val recordingIds = params.recordingIds
        // The repository's payload is dropped in both branches, so callers only learn whether the
        // delete succeeded.
        return when (val result = repository.deleteCallRecording(context = context.serviceContext, callId = callId, recordingIds = recordingIds)) {
            is SuccessResult -> SuccessResult(Unit)
            is Failure -> Failure(value = Unit, logLevel = result.logLevel, throwable = result.throwable, message = result.message)
        }
    }
}
