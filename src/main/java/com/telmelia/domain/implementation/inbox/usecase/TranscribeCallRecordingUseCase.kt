package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/** Use case for transcribing a call recording.
 *
 * This class requests a transcription for a given call recording
 * using the [CommunicationRepository]. A failed request is logged and returned
 * as a [Failure].
 *
 * @param recordingRepository The repository used to request the transcription.
 */
class TranscribeCallRecordingUseCase(
    private val recordingRepository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<String>, Unit> {

  override val logLevel: LogLevel
    get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

  override val name: String
    get() = "TranscribeCallRecordingUseCase"

  override suspend fun onInvoke(context: UseCaseContext, param: ValueBox<String>):
      UseCaseResult<Unit> {
    // A success is passed through as it is. A failure keeps its throwable, message and log level
    // but carries Unit data to fit the declared type.
    return when (val response =
        recordingRepository.transcribeCallRecording(context.serviceContext, param.value)) {
      is SuccessResult -> response
      is Failure -> {
        // The recording id is logged so a failed transcription can be traced.
        AppLogger.logError(
            "Error when transcribing call recording id ${param.value}", response.throwable)
        Failure(response.throwable, response.message, Unit, response.logLevel)
      }
    }
  }
}
