/*
 * Requests a summary of one call recording for the caller's account. A success is returned
 * unchanged; a failure is logged and then passed on.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import com.telmelia.domain.api.usecase.CoroutineUseCase

public class SummarizeCallRecordingUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<String>, Any> {
    /**
     * This is a getter, so the level is read from LogLevelDefaults2.current on every access rather
     * than fixed at construction.
     */
    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel
    override val name: String get() = "SummarizeCallRecordingUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<String>,
    ): UseCaseResult<Any> {
        val recordingId = params.value

        val accountId = context.serviceContext
        return when (val summarizeResult = repository.summarizeCallRecording(accountId, recordingId)) {
            is SuccessResult -> summarizeResult
            is Failure -> {
                AppLogger.logError("Error when summarizing call recording id $recordingId", summarizeResult.throwable)
                // Replaces the failure's data with Unit but keeps its throwable, message and log
                // level, so any failure fits UseCaseResult<Any>.
                Failure(summarizeResult.throwable, summarizeResult.message, Unit, summarizeResult.logLevel)
            }
        }
    }
}
