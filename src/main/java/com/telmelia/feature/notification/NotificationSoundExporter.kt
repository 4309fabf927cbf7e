/*
 * Copies the app's bundled alert sounds into shared device storage through MediaStore, so they can
 * be picked as system ringtones or notification tones. exportAllNotificationSounds is the entry
 * point: on API 29 and above it starts one coroutine in the injected scope, which walks the fixed
 * sounds list in order and calls exportSound for each. exportSound first looks up the file name in
 * MediaStore. It only inserts and fills a new audio entry when no match is found, so repeated
 * calls add no duplicates.
 */
package com.telmelia.feature.notification

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.telmelia.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CoroutineDispatchers
import unnamed.NotificationSound
import unnamed.SupervisorCoroutineScope

class NotificationSoundExporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sdkInt: Int,
    private val scope: SupervisorCoroutineScope,
    dispatchers: CoroutineDispatchers
) {
    /**
     * Lookup, insert and copy all run in the launching coroutine. An IOException from the write
     * reaches the per-sound catch in exportAllNotificationSounds.
     */
    @Throws(IOException::class)
    private fun exportSound(sound: NotificationSound) {
        val projection = arrayOf(MediaStore.Audio.Media.DISPLAY_NAME)
        // The match is on display name alone, so a file with the same name anywhere in the
        // external audio collection counts as already exported.
        val selection: String = MediaStore.Audio.Media.DISPLAY_NAME + " = ?"
        val selectionArgs = arrayOf(sound.fileName)
        val cursor =
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                /* sortOrder = */ null
            )
        // A failed query is treated like a sound that is already exported
        val hasAudioFile = cursor?.use { it.count > 0 } ?: run {
            AppLogger.logError(
                "NotificationSoundExporter -> Failed to query MediaStore"
            )
            true
        }

        if (hasAudioFile) {
            AppLogger.logDebug("NotificationSoundExporter -> Sound is already exported")
            return
        } else {
            val resolver = context.contentResolver
            val contentValues =
                ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, sound.fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/flac")
                    // isRingtone picks both the shared folder and the matching MediaStore flag,
                    // while every sound is declared as FLAC.
                    if (sound.isRingtone) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
                        put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    } else {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_NOTIFICATIONS)
                        put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    }
                }

            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val insertedUri = resolver.insert(uri, contentValues) ?: run {
                AppLogger.logError(
                    "NotificationSoundExporter -> Failed to create uri for new sound"
                )
                return
            }
            resolver.openOutputStream(insertedUri)?.use {
                val essentiaStream: InputStream = context.resources.openRawResource(sound.rawResId)
                // The whole raw resource is read into memory with readBytes and written in one
                // call.
                it.write(essentiaStream.readBytes())
            }
        }
    }

    fun exportAllNotificationSounds() {
        // Shared folders (RELATIVE_PATH) exist from Android 10 (API 29) on; below that nothing is
        // exported.
        if (sdkInt < 29) return
        scope.launch {
            sounds.forEach { sound ->
                try {
                    exportSound(sound)
                } catch (exception: Exception) {
                    AppLogger.logError("NotificationSoundExporter", exception)
                }
            }
        }
    }

    /**
     * This list is filled during construction, so it is ready before any caller can reach
     * exportAllNotificationSounds, even though it is declared below it.
     */
    private val sounds: List<NotificationSound> = listOf(
        NotificationSound(
            fileName = "Acme Ringtone - Opportunity.flac",
            isRingtone = true,
            rawResId = R.raw.ring_incoming
        ),
        NotificationSound(
            fileName = "Acme Ringtone - Signals.flac",
            isRingtone = true,
            rawResId = R.raw.ring_incoming_alt
        ),
        NotificationSound(
            fileName = "Acme - New Message Received.flac",
            isRingtone = false,
            rawResId = R.raw.new_message_received
        ),
        NotificationSound(
            fileName = "Acme - Missed Call.flac",
            isRingtone = false,
            rawResId = R.raw.missed_call
        )
    )
}
