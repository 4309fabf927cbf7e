package unnamed

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * The level a failed request logs at: timeouts, I/O failures and cancellations (the
 * java.util.concurrent CancellationException, which kotlinx.coroutines aliases on the JVM) log as
 * WARNING; everything else, Errors included, logs as ERROR.
 */
fun logLevelFor(error: Throwable): LogLevel {
    if (error is HttpRequestTimeoutException || error is SocketTimeoutException ||
        error is IOException || error is CancellationException
    ) {
        return LogLevel.WARNING
    }
    return LogLevel.ERROR
}
