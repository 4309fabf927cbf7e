/*
 * Captures 16-bit samples while isRecording stays true, turns them into little-endian bytes, and
 * then writes a WAV file made of the header followed by the data. Write and stop failures are
 * logged, and the recorder is released last. The loop polls isRecording, so it blocks the caller
 * until another party clears that flag.
 */
package com.telmelia.android.common.media

import android.media.AudioRecord

import com.telmelia.common.logger.Logger

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun WavRecorder.recordWav(file: File, audioRecord: AudioRecord, bufferSize: Int) {
    val recordedData = buildList<Byte> {
        while (isRecording) {
            // For example, a bufferSize of 1024 reads 2048 shorts per pass, which become 4096
            // bytes.
            val sampleCount = bufferSize * 2
            val samples = ShortArray(sampleCount)
            audioRecord.read(samples, 0, sampleCount)
            addAll(
                buildList<Byte> {
                    // Each 16-bit sample is stored little-endian.
                    for (index in 0 until sampleCount) {
                        val sample = samples[index]
                        add((sample.toInt() and 0xff).toByte())
                        // For the sample -2 (0xFFFE), the low byte is 0xFE and the sign-shifted
                        // high byte is 0xFF.
                        add((sample.toInt() shr 8).toByte())
                    }
                }
            )
        }
    }

    try {
        // The header is computed from the complete byte list before it is concatenated with the
        // data.
        file.writeBytes(WavRecorder.createWavHeader(recordedData) + recordedData)
    } catch (e: TimeoutCancellationException) {
        Logger.error(e)
        Result.failure<Unit>(e)
    } catch (e: CancellationException) {
        Logger.error(e)
        throw e
    } catch (e: Throwable) {
        Logger.error(e)
        Result.failure<Unit>(e)
    }

    try {
        audioRecord.stop()
    } catch (e: TimeoutCancellationException) {
        Logger.error(e)
        Result.failure<Unit>(e)
    } catch (e: CancellationException) {
        Logger.error(e)
        throw e
    } catch (e: Throwable) {
        Logger.error(e)
        Result.failure<Unit>(e)
    }

    // Reached after stop unless a non-timeout cancellation was rethrown above.
    audioRecord.release()
}
