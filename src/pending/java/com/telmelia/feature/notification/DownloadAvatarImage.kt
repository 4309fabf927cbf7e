package com.telmelia.feature.notification

import android.graphics.Bitmap
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AvatarImage
import unnamed.AvatarInitialsImage
import unnamed.BitmapHelpers
import unnamed.DrawableUtils
import unnamed.LetterAvatarDrawable
import unnamed.UrlAvatarImage

suspend fun AvatarImageDownloader.download(imageSource: AvatarImage?): Bitmap? = withContext(Dispatchers.IO) {
    // Both sources are rendered at the same square size, 42 dp converted to pixels.
    val size = CommonAndroidUtils.dpToPx(42, context)

    if (imageSource != null) {
        if (imageSource is UrlAvatarImage) {
            val result = try {
                Result.success(
                    com.bumptech.glide.a.c(context).f().E(imageSource.url).b()
                        .F(size, size).get()
                )
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a CancellationException, so this branch must
                // stay first: a timeout becomes a null bitmap instead of cancelling the caller.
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
            // A failed URL download returns null. It does not fall back to the default avatar
            // below.
            result.exceptionOrNull()?.let { AppLogger.warn("Failed to download the avatar image.", it) }
            return@withContext result.getOrNull()
        }
        if (imageSource is AvatarInitialsImage) {
            return@withContext BitmapHelpers.drawableToBitmapOrIntrinsic(
                LetterAvatarDrawable(context, imageSource.color, imageSource.initials),
                size,
                size
            )
        }
    }

    // Reached for a null source or any AvatarImage type other than the two handled above.
    val drawable = DrawableUtils.getDrawable(com.telmelia.R.drawable.default_avatar_circle, context)
    drawable?.let { d -> BitmapHelpers.drawableToBitmapOrIntrinsic(d, size, size) }
}
