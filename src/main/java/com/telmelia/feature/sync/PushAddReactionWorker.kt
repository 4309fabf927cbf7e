/*
 * Runs a queued reaction push in the background: it reads the activity, optional comment, author
 * and reaction text from the work input, passes them to the add-reaction use case, and turns the
 * outcome into a WorkManager Result, with the run timed by measureAction.
 */
package com.telmelia.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telmelia.domain.api.inbox.usecase.AddReactionUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.logging.performance.measureAction
import com.telmelia.domain.implementation.inbox.usecase.AddReactionUseCaseImpl
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommentId
import unnamed.CommentReactionParams
import unnamed.ServiceContext
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.WorkerTagsConfigurer

internal class PushAddReactionWorker(
  context: Context,
  private val workerParams: WorkerParameters,
  private val addReactionUseCase: AddReactionUseCaseImpl
) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result = measureAction("PushAddReactionWorker_doWork") { operationContext ->
    doWorkInternal(operationContext)
  }

  private suspend fun doWorkInternal(operationContext: ServiceContext): Result {
    AppLogger.d("PushAddReaction: Started", tags = WorkerTagsConfigurer(operationContext, this, 0))
    // Activity, author and body are required: a missing one throws out of doWork instead of
    // returning a Result. The comment id may be absent, and then a null CommentId is passed.
    val activityId = inputData.getString("KEY_ACTIVITY_ID")!!
    val commentId = inputData.getString("KEY_COMMENT_ID")
    val author = inputData.getString("KEY_USER_ID")!!
    val value = inputData.getString("KEY_BODY")!!
    return when (val result = addReactionUseCase.invokeWithDefaults(CommentReactionParams(ActivityId(activityId), commentId?.let { CommentId(it) }, UserId(author), value))) {
      is SuccessResult<*> -> Result.success()
      is Failure -> when (result.value as AddReactionUseCase.Failure?) {
        // Only ShouldRetry goes to retryOrFail(3); any other failure, including a null failure
        // value, ends the work with Result.failure().
        AddReactionUseCase.Failure.ShouldRetry -> retryOrFail(3)
        else -> Result.failure()
      }
    }.also {
      // This log runs inside also, so it is written for every returned Result, but not when an
      // earlier step throws.
      AppLogger.d("PushAddReaction: Finished", tags = WorkerTagsConfigurer(operationContext, this, 1))
    }
  }
}
