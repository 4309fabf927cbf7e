package com.telmelia.feature.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.BluetoothHeadset
import unnamed.BluetoothHeadsetDevice
import unnamed.CallQuality
import unnamed.CallSegment
import unnamed.EarpieceDevice
import unnamed.EarpieceRoute
import unnamed.FeedbackRepository
import unnamed.FeedbackSerializable
import unnamed.FeedbackSubmission
import unnamed.Outcome
import unnamed.PerformanceOperation
import unnamed.SpeakerphoneOption
import unnamed.SpeakerphoneRoute
import unnamed.SubmitFeedbackParams
import unnamed.WiredHeadset
import unnamed.WiredHeadsetDevice

/**
 * Decodes a feedback payload from the worker's input data and submits it once. Only a missing
 * payload and a rejected submission end in failure. Neither outcome is retried.
 */
@HiltWorker
class PushFeedbackWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val submitFeedbackUseCase: FeedbackRepository,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = measureAction("PushFeedbackWorker_doWork") { action ->
        doWorkInternal(action)
    }

    private suspend fun doWorkInternal(action: PerformanceOperation): Result {
        AppLogger.logDebug("PushFeedbackWorker: Started") { "action=$action, workerId=$id" }
        val feedbackString = inputData.getString("FEEDBACK")

        // The FEEDBACK key may be absent, which leaves this null. Malformed JSON instead throws
        // from decodeFromString and never reaches the null check. isLenient accepts relaxed JSON
        // syntax, and prettyPrint only affects encoding.
        val feedbackSerializable = feedbackString?.let {
            val json = Json {
                prettyPrint = true
                isLenient = true
            }
            json.decodeFromString<FeedbackSerializable>(it)
        }
        // A rerun cannot supply missing input, so this ends in failure rather than retry.
        if (feedbackSerializable == null) {
            AppLogger.logError("PushFeedbackWorker -> No feedback")
            return Result.failure()
        }

        val rating = feedbackSerializable.rating
        val feedbackType = feedbackSerializable.feedbackType
        val userText = feedbackSerializable.userText
        val callQualityDto = feedbackSerializable.callQuality

        // Call quality is optional. When present, the transport shape is converted into the domain
        // type field by field.
        val callQuality = callQualityDto?.let { dto ->
            CallQuality(
                callSid = dto.callSid,
                issues = dto.issues,
                duration = dto.duration,
                warningsDuration = dto.warningsDuration,
                wasNetworkInterruption = dto.wasNetworkInterruption,
                selectedAudioDeviceHistory = dto.selectedAudioDeviceHistory.map { item ->
                    when (item) {
                        is BluetoothHeadset -> BluetoothHeadsetDevice(item.typeName, item.bluetoothDeviceId)
                        is WiredHeadset -> WiredHeadsetDevice
                        is EarpieceDevice -> EarpieceRoute
                        is SpeakerphoneOption -> SpeakerphoneRoute
                    }
                },
                networkHistory = dto.networkHistory.map { segment ->
                    CallSegment(label = segment.label, durationSeconds = segment.duration)
                },
            )
        }

        val feedback = FeedbackSubmission(
            rating = rating,
            feedbackType = feedbackType,
            userText = userText,
            callQuality = callQuality
        )

        // A failed submission is not retried, so that feedback is dropped.
        return when (submitFeedbackUseCase.invokeWithDefaults(SubmitFeedbackParams(feedback))) {
            is Outcome.Success -> {
                AppLogger.logDebug("PushFeedbackWorker -> Successfully submitted feedback") { "action=$action" }
                Result.success()
            }
            is Outcome.Failure -> {
                AppLogger.logWarning("PushFeedbackWorker -> Failed to submit feedback") { "action=$action" }
                Result.failure()
            }
        }.also {
            AppLogger.logDebug("PushFeedbackWorker -> Finished") { "action=$action, workerId=$id" }
        }
    }
}
