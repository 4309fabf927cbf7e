/*
 * Stores an activity bundle with failed status, keeping its relations, and decides which errors
 * from that write may escape: timeouts and other errors are logged and dropped, while any other
 * cancellation is logged and rethrown.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.common.ActivityStatus
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AccountId
import unnamed.ActivityRepository
import unnamed.AppLogger
import unnamed.ConversationBundleModel
import java.util.concurrent.CancellationException
import com.telmelia.logging.logger.LogLevel

/**
 * Stores the activity with a failed status. Errors are logged and swallowed,
 * except cancellations that are not timeouts, which are rethrown.
 */
suspend fun markActivityFailed(
    repository: ActivityRepository,
    accountId: AccountId,
    activity: ConversationBundleModel
) {
    try {
        val failedActivity = activity.activity.withStatus(ActivityStatus.FAILED)
        repository.upsertConversation(accountId, failedActivity, activity.relations)
    } catch (te: TimeoutCancellationException) {
        AppLogger.logWarningException(te)
    } catch (cte: CancellationException) {
        AppLogger.logWarningException(cte)
        // Rethrowing lets the caller's cancellation continue instead of being hidden.
        throw cte
    } catch (e: Throwable) {
        AppLogger.logAtLevelWithDefaults(
            throwable = e,
            logLevel = LogLevel.ERROR
        )
    }
}
