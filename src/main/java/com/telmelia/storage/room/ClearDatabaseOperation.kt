package com.telmelia.storage.room

import unnamed.AppLogger
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.InMemoryCache

class ClearDatabaseOperation(
    private val userId: String?
) {
    fun run(): Result<Unit?> {
        return try {
            // DatabaseProvider keeps the one database under "db" whoever the user is; a null userId or
            // a database not built yet yields Result.success(null), not a failure.
            val database = userId?.let { InMemoryCache.get("db") } as OpenPhoneDatabase?
            val cleared = database?.clearAllTables()
            Result.success(cleared)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
            Result.failure(e)
        }
    }
}
