/*
 * Loads the bitmap for an icon image source at the requested size on the IO dispatcher. On any
 * failure other than non-timeout cancellation, it logs the error and draws the source's fallback
 * drawable at the same size instead. If DrawableUtils yields no fallback drawable, the result is
 * null.
 */
package com.telmelia.feature.notification

import android.content.Context
import android.graphics.Bitmap
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.BitmapHelpers
import unnamed.DrawableUtils
import unnamed.IconImageSource
import unnamed.IconSource

suspend fun BitmapConverter.getBitmapForIcon(
    context: Context,
    urlImageSource: IconSource,
    size: Int
): Bitmap? = withContext(Dispatchers.IO) {
    val result = try {
        Result.success(
            com.bumptech.glide.a.c(context)
                .f()
                .h()
                .E((urlImageSource as IconImageSource).url)
                .b()
                .F(size, size).get()
        )
    } catch (e: TimeoutCancellationException) {
        // A timeout is caught here, ahead of the broader CancellationException handler it would
        // also match. It then leads to the fallback drawable rather than cancelling the caller.
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        // Cancellation must keep propagating to the caller.
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = LogLevel.WARNING)
        Result.failure(e)
    }
    result.exceptionOrNull()?.let { AppLogger.warn("Failed to download the image.", it) }
    // Fall back to the icon's bundled drawable when the download failed.
    result.getOrElse {
        // getOrElse runs this block only on failure, so a successful download is returned
        // unchanged.
        val drawable = DrawableUtils.getDrawable((urlImageSource as IconImageSource).fallback.drawableRes, context)
        drawable?.let { d -> BitmapHelpers.drawableToBitmapOrIntrinsic(d, size, size) }
    }
}
