package com.telmelia.common.android.media

import android.media.AudioRecord
import com.telmelia.logging.logger.LogLevel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import unnamed.AppLogger

/** WavRecorder.start's launch (its WavRecorder$start$2$1): the take runs on the io dispatcher. */
internal fun launchRecording(scope: CoroutineScope, recorder: WavRecorder, file: File, audioRecord: AudioRecord, bufferSize: Int): Job =
    scope.launch(Dispatchers.IO) { WavRecorderStartCoroutine(recorder, file, audioRecord, bufferSize).run() }

// Reads 16 bit samples while the recorder is running, then writes them to the file as a mono PCM WAV
private class WavRecorderStartCoroutine(
    private val recorder: WavRecorder,
    private val file: File,
    private val audioRecord: AudioRecord,
    private val sampleCount: Int,
) {
    /**
     * Blocks the calling thread until recorder.recording turns false, and holds the whole
     * recording in memory before any byte reaches the file.
     */
    fun run() {
        val recordingData = mutableListOf<Byte>()
        while (recorder.recording) {
            val buffer = ShortArray(sampleCount * 2)
            val read = audioRecord.read(buffer, 0, buffer.size)
            // Each sample is stored little-endian, low byte first: 0x1234 becomes 0x34, 0x12.
            recordingData.addAll(
                buffer.take(maxOf(read, 0)).flatMap { short ->
                    listOf(
                        (short.toInt() and 0xFF).toByte(),
                        (short.toInt() shr 8).toByte(),
                    )
                },
            )
        }
        try {
            // The RIFF size counts everything after its own 8 bytes, which is 36 header bytes plus
            // the data. For 16000 data bytes it is 16036, written as A4 3E 00 00.
            file.writeBytes(
                byteArrayOf(
                    'R'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(), 'F'.code.toByte(),
                    (recordingData.size + 36).toByte(), ((recordingData.size + 36) shr 8).toByte(), ((recordingData.size + 36) shr 16).toByte(), ((recordingData.size + 36) shr 24).toByte(),
                    'W'.code.toByte(), 'A'.code.toByte(), 'V'.code.toByte(), 'E'.code.toByte(),
                    'f'.code.toByte(), 'm'.code.toByte(), 't'.code.toByte(), ' '.code.toByte(),
                    16, 0, 0, 0, // Size of the format chunk
                    1, 0, // Audio format (PCM)
                    1, 0, // Number of channels (1 for mono)
                    0x40, 0x1F, 0, 0, // Sample rate (8000 Hz)
                    0x80.toByte(), 0x3E, 0, 0, // Byte rate (sample rate * number of channels * bits per sample / 8)
                    2, 0, // Block align (number of channels * bits per sample / 8)
                    16, 0, // Bits per sample (16)
                    'd'.code.toByte(), 'a'.code.toByte(), 't'.code.toByte(), 'a'.code.toByte(),
                    recordingData.size.toByte(), (recordingData.size shr 8).toByte(), (recordingData.size shr 16).toByte(), (recordingData.size shr 24).toByte(),
                ) + recordingData.toByteArray(),
            )
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            // Ordinary cancellation is rethrown so the coroutine still stops; the timeout subtype
            // above is caught first and only logged.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
        }
        // Runs after a failed write too, so the recorder is still stopped.
        try {
            audioRecord.stop()
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
        }
        audioRecord.release()
    }
}
