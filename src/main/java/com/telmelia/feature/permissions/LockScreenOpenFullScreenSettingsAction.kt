/*
 * Opens the system screen where the user can allow this app's full-screen notifications, or the
 * app's notification settings on older systems, and then closes the dialog. A timeout or any other
 * caught error is logged and shown as an error toast before the dismiss. A non-timeout
 * cancellation is logged and rethrown.
 */
package com.telmelia.feature.permissions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger

internal class LockScreenOpenFullScreenSettingsAction(
    private val receiver: LockScreenNotificationPermissionsMissingDialogFragment,
) : () -> Unit {

    override fun invoke() {
        val context = receiver.requireContext()
        // Timeouts count as failures, other cancellations are rethrown.
        val result = try {
            val packageUri = Uri.parse("package:${context.packageName}")
            // From API 34 (UPSIDE_DOWN_CAKE) the full-screen-intent screen is targeted. On API 33,
            // for example, the notification settings screen is used instead, and no data URI is
            // set.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
            } else {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            }
            // The package extra names this app for the notification settings screen, and the
            // package: data URI names it for the full-screen-intent screen.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.data = packageUri
            }
            // NEW_TASK starts the settings screen in its own task. The other two flags keep it out
            // of recents and off the history stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_HISTORY
            context.startActivity(intent)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logWarningException(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logWarningException(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logException(throwable = e, level = LogLevel.ERROR)
            Result.failure(e)
        }
        result.onFailure {
            AppLogger.error("Failed to open full screen notification settings", it)
        }
        // Only a failed result shows the toast. A rethrown cancellation never reaches this point,
        // so in that case the dialog is not dismissed either.
        if (result.isFailure) {
            receiver.showToastResource(R.string.error_unable_to_open)
        }
        receiver.dismiss()
    }
}
