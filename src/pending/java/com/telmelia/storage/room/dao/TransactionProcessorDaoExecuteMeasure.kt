package com.telmelia.storage.room.dao

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.DbOperation
import com.telmelia.storage.room.datasource.DbScope
import unnamed.AppLogger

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
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // This catches everything else, Errors included, so one failing item does not stop the
            // remaining items.
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
        }
    }
}
