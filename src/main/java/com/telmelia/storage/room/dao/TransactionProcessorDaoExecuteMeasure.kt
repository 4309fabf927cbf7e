package com.telmelia.storage.room.dao

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.DbOperation
import unnamed.DbScope
import unnamed.Logger

// ════════════════════════════════════════════════════════════════════════════
//  Timed transaction execution
// ════════════════════════════════════════════════════════════════════════════

// Runs each operation in turn; a timeout or failure is logged and the next one still runs,
// any other cancellation is logged and rethrown.
suspend fun DbScope.executeItemsMeasured(
    items: List<DbOperation>,
) {
    items.forEach { item ->
        try {
            item.execute()
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException one, because a timeout is a
            // subclass of it and would otherwise be rethrown.
            Logger.logCancellation(e)
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // This catches everything else, Errors included, so one failing item does not stop the
            // remaining items.
            Logger.log(throwable = e, level = LogLevel.ERROR)
        }
    }
}
