/*
 * Opens the system settings screen showing this app's details and returns the outcome as a Result.
 * Failures are logged and returned, while ordinary coroutine cancellation is logged and rethrown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException

fun openAppSettings(context: Context): Result<Unit> {
    val level = LogLevel.ERROR
    val result = try {
        val uri = Uri.parse("package:" + context.packageName)
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                data = uri
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context. The
                // next two flags keep the settings screen out of the back stack and out of the
                // recents list.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
        context.startActivity(intent)
        Result.success(Unit)
    } catch (timeout: TimeoutCancellationException) {
        AppLogger.logCancellation(timeout)
        Result.failure(timeout)
    } catch (cancelled: CancellationException) {
        AppLogger.logCancellation(cancelled)
        throw cancelled
    } catch (failure: Throwable) {
        AppLogger.log(throwable = failure, level = level)
        Result.failure(failure)
    }
    val failure = result.exceptionOrNull()
    if (failure != null) {
        AppLogger.error("Failed to open settings.", failure)
    }
    return result
}
