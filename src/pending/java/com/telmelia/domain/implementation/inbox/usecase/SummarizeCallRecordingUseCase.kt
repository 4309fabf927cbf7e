package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.ContactSuggestionParams
import com.telmelia.domain.implementation.inbox.usecase.ConversationRepository
import unnamed.Failure
import unnamed.Loggers
import unnamed.ObserveCallParams
import unnamed.RequestResult
import unnamed.Success
import com.telmelia.domain.api.usecase.CoroutineUseCase

public class SummarizeCallRecordingUseCase(
    private val repository: ConversationRepository,
) : CoroutineUseCase<ObserveCallParams<String>, Any> {
    override val logLevel: LogLevel get() = Loggers.current.coroutineUseCaseLogLevel
    override val name: String get() = "SummarizeCallRecordingUseCase"

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: ObserveCallParams<String>,
    ): RequestResult<Any> {
        val recordingId = params.value

        val accountId = context.accountId
        // A failure is logged with the recording id, then passed on; a success is returned
        // unchanged.
        return when (val summarizeResult = repository.summarizeCallRecording(accountId, recordingId)) {
            is Success -> summarizeResult
            is Failure -> {
                AppLogger.logError("Error when summarizing call recording id $recordingId", summarizeResult.throwable)
                // Keeps throwable, message and log level but drops the failure's data in favour of
                // Unit.
                Failure(summarizeResult.throwable, summarizeResult.message, Unit, summarizeResult.logLevel)
            }
        }
    }
}
