package com.telmelia.feature.sync

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.ActionStartEvent
import unnamed.AppLogger
import unnamed.ServiceContext

/**
 * Asks WorkManager to run the work again until it has been attempted [maxAttempts] times, then
 * fails it. The check is >=, so with 3, attempt counts 0 to 2 retry and 3 fails.
 */
internal fun ListenableWorker.retryOrFail(maxAttempts: Int = 3): ListenableWorker.Result =
    if (runAttemptCount >= maxAttempts) {
        AppLogger.logError("Worker failure. Retried too many times.")
        ListenableWorker.Result.failure()
    } else {
        ListenableWorker.Result.retry()
    }

/**
 * Writes [serviceContext] into a worker's log entry and records the worker's tags as the one
 * attribute "worker_tags".
 */
internal fun AnalyticsEvent.attachWorkerTags(serviceContext: ServiceContext, workerParams: WorkerParameters) {
    writeAppEvent(ActionStartEvent(serviceContext))
    put("worker_tags", workerParams.tags.toString())
}

/**
 * Writes this context into the log entry being filled, tags the entry SYNC_REMOTE_JOB and records
 * the worker's tags as the attribute "worker_tags".
 */
context(event: AnalyticsEvent)
internal fun ServiceContext.withWorkerParameters(workerParameters: WorkerParameters) {
    event.attachWorkerTags(this, workerParameters)
    event.tag("SYNC_REMOTE_JOB")
}

/** [attachWorkerTags] under the name the subscription and team-conversation workers call. */
internal fun AnalyticsEvent.shareWorkerTags(serviceContext: ServiceContext, workerParams: WorkerParameters) {
    attachWorkerTags(serviceContext, workerParams)
}

/** [attachWorkerTags] and the direct number the team-conversation sync runs for. */
internal fun AnalyticsEvent.attachTeamsConversationsTags(
    serviceContext: ServiceContext,
    workerParams: WorkerParameters,
    directNumberId: String?,
) {
    attachWorkerTags(serviceContext, workerParams)
    put("directNumberId", directNumberId)
}

/** Writes [serviceContext] into a log entry. */
internal fun AnalyticsEvent.attachContext(serviceContext: ServiceContext) {
    writeAppEvent(ActionStartEvent(serviceContext))
}

/**
 * Writes [serviceContext] and the work request id into a worker's log entry, so the Started line
 * of a run can be matched to its Finished or Failed line.
 */
internal fun AnalyticsEvent.attachWorkId(serviceContext: ServiceContext, workerParams: WorkerParameters) {
    writeAppEvent(ActionStartEvent(serviceContext))
    put("workId", workerParams.id.toString())
}

/**
 * The worker's log calls made with its context as receiver: each entry carries the context and
 * the worker's tags as the attribute "worker_tags".
 */
context(worker: ListenableWorker)
internal fun ServiceContext.logDebug(message: String, cause: Throwable? = null) {
    val context = this
    AppLogger.logDebug(message, cause) { attachContext(context); put("worker_tags", worker.tags.toString()) }
}

context(worker: ListenableWorker)
internal fun ServiceContext.logInfo(message: String, cause: Throwable? = null) {
    val context = this
    AppLogger.logInfo(message, cause) { attachContext(context); put("worker_tags", worker.tags.toString()) }
}

context(worker: ListenableWorker)
internal fun ServiceContext.logWarning(message: String, cause: Throwable? = null) {
    val context = this
    AppLogger.logWarning(message, cause) { attachContext(context); put("worker_tags", worker.tags.toString()) }
}

context(worker: ListenableWorker)
internal fun ServiceContext.logError(message: String, cause: Throwable? = null) {
    val context = this
    AppLogger.logError(message, cause) { attachContext(context); put("worker_tags", worker.tags.toString()) }
}
