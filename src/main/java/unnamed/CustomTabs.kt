/*
 * Opens a URL in a Custom Tab that uses the app's background and primary colours, shows the page
 * title and has the nav_cancel close icon. The outcome comes back as a Result instead of being
 * thrown. Each failure is logged where it is caught, and again with a general message before it is
 * returned. Only a cancellation that is not a timeout escapes to the caller.
 */
package unnamed

import android.content.Context
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

fun Context.openCustomTab(url: String): Result<Unit> {
    val result = try {
        val closeIconBitmap = this.getDrawable(R.drawable.nav_cancel)!!.toBitmap()

        val builder = CustomTabsIntent.Builder()
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(this.getColor(R.color.background_default))
            .setSecondaryToolbarColor(getColor(R.color.primary_default))
            .setNavigationBarColor(getColor(R.color.background_default))
            .build()
        builder.setDefaultColorSchemeParams(colorSchemeParams)
        builder.setShowTitle(true)
        builder.setCloseButtonIcon(closeIconBitmap)

        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, url.toUri())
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
        AppLogger.error("Failed to internal browser tab.", it)
    }
    return result
}
