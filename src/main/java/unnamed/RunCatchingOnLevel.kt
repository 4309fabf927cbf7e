package unnamed

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Runs [block] as the start-up's steps do: a failure is logged at [level] and given back as a
 * failed Result; a time-out is logged as a cancellation; any other cancellation is logged and
 * thrown on.
 */
inline fun <T> runCatchingOnLevel(level: LogLevel, block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logException(throwable = e, level = level)
        Result.failure(e)
    }
