/*
 * Turns an optional string into an okio Path, giving null for missing, blank or "null" input and
 * for parse failures, which are logged.
 */
package unnamed

import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import okio.Path
import okio.Path.Companion.toPath

object PathConverter {
    fun parsePath(path: String?): Path? {
        // Example: "  " or the literal text "null" skips parsing and yields null with nothing
        // logged.
        val parsedPath =
            if (!path.isNullOrBlank() && path != "null") {
                // Timeouts end as failures, any other cancellation is rethrown.
                val result: Result<Path> =
                    try {
                        Result.success(path.toPath())
                    } catch (exception: TimeoutCancellationException) {
                        // This catch must come before the CancellationException one, because
                        // TimeoutCancellationException is its subclass and would otherwise be
                        // rethrown.
                        AppLogger.logCancellation(exception)
                        Result.failure(exception)
                    } catch (exception: CancellationException) {
                        AppLogger.logCancellation(exception)
                        throw exception
                    } catch (exception: Throwable) {
                        AppLogger.logException(exception = exception, level = LogLevel.WARNING)
                        Result.failure(exception)
                    }
                // Each failure kept in the result is logged again as an error naming the input
                // path, and then null is returned.
                result
                    .onFailure { exception ->
                        AppLogger.logErrorWithDefaults("PathConverter error parsing: $path", exception = exception)
                    }.getOrNull()
            } else {
                null
            }

        return parsedPath
    }
}
