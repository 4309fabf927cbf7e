/*
 * Turns a Giphy selection result into a composer attachment: the GIF uri string is read from the
 * bundle, Glide downloads the file, and it is added to the target as an image/gif LocalAttachment.
 * Failures other than plain cancellation end in a log entry and a generic error toast. The
 * download blocks, so this must run off the main thread.
 */
package com.telmelia.feature.legacy

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.logging.logger.LogLevel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import okio.Path.Companion.toOkioPath
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ContactNotesActions
import unnamed.LocalAttachment
import unnamed.SendMessageViewModel

fun handleGifSelectionResult(
    bundle: Bundle,
    context: Context,
    session: AnalyticsTracker,
    target: ContactNotesActions,
) {
    // A missing result string is logged and shown as a generic error toast rather than thrown.
    // Toasts go to the main thread, as this runs on IO (handleGifSelection).
    bundle.getString("selectedGifResult").let { gifUri ->
        if (gifUri == null) {
            AppLogger.logError("Failed to handle Giphy selection: uri is null")
            ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, com.telmelia.R.string.error_something_went_wrong, 0).show() }
        } else {
            val error = LogLevel.ERROR
            // Yields the failure, or null when the GIF was attached
            try {
                // Passing Int.MIN_VALUE for both sizes asks Glide for the original size; get()
                // blocks this thread until the file is ready or the request fails.
                val file = Glide
                    .with(context.applicationContext)
                    .downloadOnly()
                    .load(gifUri)
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                    .get()

                // Size and audio duration are left at zero, and each selection gets a fresh random
                // id.
                target.addAttachments(
                    LocalAttachment(
                        id = CommonAndroidUtils.randomId(),
                        contentType = "image/gif",
                        fileUri = gifUri.toString(),
                        localFile = file.toOkioPath(),
                        audioDuration = 0L,
                        size = 0L,
                    ),
                )
                null
            } catch (e: TimeoutCancellationException) {
                AppLogger.logWarningException(e)
                e
            } catch (e: CancellationException) {
                AppLogger.logWarningException(e)
                // Other cancellations are rethrown so the caller's cancellation is kept and no
                // toast is shown.
                throw e
            } catch (e: Throwable) {
                AppLogger.logAtLevel(throwable = e, level = error)
                e
            }?.let { error ->
                AppLogger.logError("Failed to handle Giphy selection", error)
                ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, com.telmelia.R.string.error_something_went_wrong, 0).show() }
            }
        }
    }
}

/** The composer's gif result, read into this composer: [handleGifSelectionResult]. */
fun SendMessageViewModel.processGifSelection(bundle: Bundle, context: Context, tracker: AnalyticsTracker) =
    handleGifSelectionResult(bundle, context, tracker, this)
