/*
 * Turns a JSON feedback payload from the work input into a Feedback and submits it through the
 * account repository. doWork wraps the run in measureAction, and the ServiceContext it supplies
 * goes to both the logging and submitFeedback. The steps run in order: decode the input, map the
 * optional call-quality DTO to domain types, then submit. A Success maps to Result.success(), and
 * a Failure or missing input maps to Result.failure(). No path asks WorkManager for a retry.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.feature.feedback.FeedbackSerializable
import com.telmelia.logging.performance.measureAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CallQuality
import unnamed.CallSegment
import unnamed.CallSid
import unnamed.Failure
import unnamed.Feedback
import unnamed.ServiceContext
import unnamed.Success
import unnamed.WorkerTagsConfigurator

@HiltWorker
class PushFeedbackWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParameters: WorkerParameters,
    private val accountRepository: AccountRepositoryImpl,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = measureAction("PushFeedbackWorker_doWork") { action ->
        doWorkInternal(action)
    }

    private suspend fun doWorkInternal(action: ServiceContext): Result {
        AppLogger.logDebug("PushFeedbackWorker: Started", logWriter = WorkerTagsConfigurator(action, this, 0))
        // A missing "FEEDBACK" key yields null, which flows through the let to the failure branch
        // below.
        val feedbackString = inputData.getString("FEEDBACK")

        val feedbackSerializable = feedbackString?.let {
            // The Json instance is built on every run; isLenient lets the decoder accept relaxed
            // JSON such as unquoted strings. Malformed input makes decodeFromString throw, and
            // nothing here catches it.
            val json = Json {
                prettyPrint = true
                isLenient = true
            }
            json.decodeFromString<FeedbackSerializable>(it)
        }
        if (feedbackSerializable == null) {
            AppLogger.logErrorWithDefaults("PushFeedbackWorker -> No feedback")
            return Result.failure()
        }

        val rating = feedbackSerializable.rating
        val feedbackType = feedbackSerializable.feedbackType
        val userText = feedbackSerializable.userText
        val callQualityDto = feedbackSerializable.callQuality

        // Call quality is optional; when absent the Feedback carries null. Each network segment
        // maps time to startOffset and networkInterface to network, keeping order, so two segments
        // become a two-element ArrayList in the same sequence.
        val callQuality = callQualityDto?.let { dto ->
            CallQuality(
                callSid = CallSid(dto.callSid),
                issues = dto.issues,
                duration = dto.duration,
                warningsDuration = dto.warningsDuration,
                wasNetworkInterruption = dto.wasNetworkInterruption,
                // The devices travel by name (FeedbackSerializable) and are passed on as such.
                selectedAudioDeviceHistory = dto.selectedAudioDeviceHistory,
                networkHistory = ArrayList(
                    dto.networkHistory.map { segment ->
                        CallSegment(startOffset = segment.time, network = segment.networkInterface)
                    },
                ),
            )
        }

        val feedback = Feedback(
            rating = rating,
            feedbackType = feedbackType,
            userText = userText,
            callQuality = callQuality
        )

        // Both branches of the when fall through to the also block, so "Finished" is logged
        // whether submission succeeded or failed.
        return when (accountRepository.submitFeedback(action, feedback)) {
            is Success -> {
                AppLogger.logDebug("PushFeedbackWorker -> Successfully submitted feedback") { "action=$action" }
                Result.success()
            }
            is Failure -> {
                AppLogger.logWarning("PushFeedbackWorker -> Failed to submit feedback") { "action=$action" }
                Result.failure()
            }
        }.also {
            AppLogger.logDebug("PushFeedbackWorker -> Finished", logWriter = WorkerTagsConfigurator(action, this, 1))
        }
    }
}
