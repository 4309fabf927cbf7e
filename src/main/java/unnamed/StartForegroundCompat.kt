package unnamed

import android.app.Notification
import android.content.pm.ServiceInfo
import android.os.Build
import com.telmelia.logging.logger.LogLevel
import com.telmelia.voice.service.VoiceService
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

/**
 * AppHelpers.startForegroundCompat (pending), on its own: below R the untyped startForeground,
 * from Q on the call's type (the phoneCall type the
 * manifest gives the service). Failures are logged, a non-timeout cancellation rethrown.
 */
fun startForegroundCompat(service: VoiceService, notificationId: Int, notification: Notification) {
    try {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            service.startForeground(notificationId, notification)
        } else {
            service.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        }
    } catch (timeout: TimeoutCancellationException) {
        AppLogger.logCancellation(timeout)
    } catch (cancelled: CancellationException) {
        AppLogger.logCancellation(cancelled)
        throw cancelled
    } catch (failure: Throwable) {
        AppLogger.log(throwable = failure, level = LogLevel.ERROR)
    }
}
