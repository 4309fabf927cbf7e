package com.telmelia.feature.legacy

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Non-numeric duration metadata makes toLong throw; missing metadata gives 0.
 */
fun readMediaDurationSeconds(context: Context, uri: Uri): Long {
    val retriever = MediaMetadataRetriever()
    return retriever.use { r ->
        r.setDataSource(context, uri)
        val durationMs = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        // Truncates toward zero, so 2999 ms gives 2 seconds.
        durationMs.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
    }
}

/** The length of the audio or video file behind [uri], in whole seconds (see [readMediaDurationSeconds]). */
fun Context.readMediaDuration(uri: Uri): Long = readMediaDurationSeconds(this, uri)
