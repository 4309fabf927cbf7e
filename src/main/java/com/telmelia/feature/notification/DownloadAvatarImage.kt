/*
 * Turns an avatar source into a square bitmap on the IO dispatcher. A URL source is fetched with
 * Glide and circle-cropped, and an initials source is drawn as a letter avatar. A null source, or
 * any other kind, gets the default avatar drawable. Cancellation other than a timeout is rethrown,
 * and other URL errors are logged.
 */
package com.telmelia.feature.notification

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AvatarImage
import unnamed.AvatarInitialsImage
import unnamed.LetterAvatarDrawable
import unnamed.UrlAvatarImage

suspend fun AvatarImageDownloader.download(imageSource: AvatarImage?): Bitmap? = withContext(Dispatchers.IO) {
    val size = CommonAndroidUtils.dpToPx(42, context)

    if (imageSource != null) {
        if (imageSource is UrlAvatarImage) {
            val result = try {
                Result.success(
                    Glide.with(context).asBitmap().load(imageSource.value).circleCrop()
                        .submit(size, size).get()
                )
            } catch (e: TimeoutCancellationException) {
                // This catch has to come before the CancellationException one, because a timeout
                // is a subclass of it. Here a timeout becomes a failure instead of cancelling the
                // caller.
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
            result.exceptionOrNull()?.let { AppLogger.warn("Failed to download the avatar image.", it) }
            // A failed download returns null here and does not fall through to the default
            // drawable below.
            return@withContext result.getOrNull()
        }
        if (imageSource is AvatarInitialsImage) {
            return@withContext LetterAvatarDrawable(context, imageSource.color, imageSource.value).toBitmap(
                size,
                size
            )
        }
    }

    val drawable = ContextCompat.getDrawable(context, com.telmelia.R.drawable.default_avatar_circle)
    drawable?.let { d -> d.toBitmap(size, size) }
}
