/*
 * Deletes one reaction, received as JSON in the work input, through DeleteReactionUseCase, as a
 * WorkManager coroutine job. doWork wraps the run in Performance.trackAction, and doWorkInternal
 * passes the resulting ServiceContext to its Started and Finished debug logs. The JSON is decoded
 * into a Reaction and passed in a ValueBox to the use case. The result then becomes success,
 * retryOrFail or failure.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.telmelia.domain.api.inbox.usecase.DeleteReactionUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.ServiceContext
import com.telmelia.logging.performance.Performance
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.Failure
import unnamed.JsonConfigurator
import unnamed.LogConfig
import unnamed.PushDeleteReactionLogger
import com.telmelia.models.communication.Reaction
import unnamed.SuccessResult
import unnamed.ValueBox

class PushDeleteReactionWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val deleteReactionUseCase: DeleteReactionUseCase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return Performance.trackAction(
            ServiceContext(ServiceContext.Operation.Action, "PushDeleteReactionWorker_doWork", null, LogConfig())
        ) { serviceContext ->
            doWorkInternal(serviceContext)
        }
    }

    private suspend fun doWorkInternal(context: ServiceContext): Result {
        AppLogger.logDebug(
            message = "PushDeleteReaction: Started",
            logWriter = PushDeleteReactionLogger(context, this, 0)
        )
        // The !! throws if the work was enqueued without a REACTION string, so that input is
        // required.
        val reactionJson = inputData.getString("REACTION")!!
        val json = Json(builderAction = JsonConfigurator(3))
        // decodeFromString throws if the text does not fit the Reaction serializer, and nothing in
        // this method catches that exception.
        val reaction = json.decodeFromString(Reaction.serializer(), reactionJson)

        val deleteReactionResult = deleteReactionUseCase.invokeWithDefaults(ValueBox(reaction))

        // The outcome is stored rather than returned at once, so the Finished log below runs on
        // success, on retry and on failure alike.
        val workerResult = when (deleteReactionResult) {
            is SuccessResult<*> -> Result.success()
            is Failure -> {
                // Only this failure kind is retried; every other one fails the work
                when (deleteReactionResult.value as DeleteReactionUseCase.Failure?) {
                    // A null failure value never matches ShouldRetryFailure, so it falls to else and
                    // fails without retry.
                    DeleteReactionUseCase.Failure.ShouldRetryFailure -> retryOrFail(3)
                    else -> Result.failure()
                }
            }
        }
        // This line is not reached when decoding or the use case throws, so a Started log with no
        // Finished log means the run ended by exception.
        AppLogger.logDebug(
            message = "PushDeleteReaction: Finished",
            logWriter = PushDeleteReactionLogger(context, this, 1)
        )
        return workerResult
    }
}
