/*
 * Opens a URL in whichever app handles ACTION_VIEW and returns the outcome as a Result. Errors are
 * handled as in openAppSettings: timeouts become failures, and other cancellations are rethrown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

fun Context.openExternalBrowser(url: String): Result<Unit> {
    val result = try {
        val finalUrl = if (url.contains("://")) {
            url
        } else {
            "https://$url"
        }

        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                finalUrl.toUri()
            )
        )
        Result.success(Unit)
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
    result.exceptionOrNull()?.let {
        AppLogger.logError("Failed to open external browser app.", it)
    }
    return result
}
