package com.telmelia.common.android.media;

import android.media.AudioRecord;

import com.telmelia.logging.logger.LogLevel;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;

import unnamed.AppLogger;

/**
 * Records mono 16-bit PCM from the microphone at 8000 Hz. The launched job runs on the io
 * dispatcher and is given outputFile, the recorder and bufferSize.
 */
public final class WavRecorder {

    public boolean recording = false;

    public final void start(final File outputFile, CoroutineScope scope) {
        // getMinBufferSize returns a negative error code for unsupported settings. The max keeps
        // the buffer at 1024 bytes or more, so an error of -2 still yields 1024.
        int bufferSize = Math.max(1024, AudioRecord.getMinBufferSize(8000, 16, 2));
        LogLevel level = LogLevel.ERROR;
        AudioRecord recorder = null;
        try {
            recorder = new AudioRecord(1, 8000, 16, 2, bufferSize);
        } catch (TimeoutCancellationException e) {
            AppLogger.INSTANCE.logWarningException(e);
        } catch (CancellationException e2) {
            AppLogger.INSTANCE.logWarningException(e2);
            throw e2;
        } catch (Throwable th2) {
            AppLogger.INSTANCE.logException(th2, level);
        }
        if (recorder != null) {
            recorder.startRecording();
            // Set only after startRecording returns. A failed construction leaves it false and
            // launches nothing.
            this.recording = true;
            Job job = WavRecorderStartCoroutineKt.launchRecording(scope, this, outputFile, recorder, bufferSize);
        }
    }

    public final boolean isRecording() {
        return recording;
    }

    /**
     * The 44-byte header of a mono 16-bit PCM WAV at 8000 Hz for [data]. The RIFF size counts
     * everything after its own 8 bytes, which is 36 header bytes plus the data: for 16000 data
     * bytes it is 16036, written as A4 3E 00 00.
     */
    public static byte[] createWavHeader(List<Byte> data) {
        int size = data.size();
        int riffSize = size + 36;
        return new byte[] {
                'R', 'I', 'F', 'F',
                (byte) riffSize, (byte) (riffSize >> 8), (byte) (riffSize >> 16), (byte) (riffSize >> 24),
                'W', 'A', 'V', 'E',
                'f', 'm', 't', ' ',
                16, 0, 0, 0, // Size of the format chunk
                1, 0, // Audio format (PCM)
                1, 0, // Number of channels (1 for mono)
                0x40, 0x1F, 0, 0, // Sample rate (8000 Hz)
                (byte) 0x80, 0x3E, 0, 0, // Byte rate (sample rate * number of channels * bits per sample / 8)
                2, 0, // Block align (number of channels * bits per sample / 8)
                16, 0, // Bits per sample (16)
                'd', 'a', 't', 'a',
                (byte) size, (byte) (size >> 8), (byte) (size >> 16), (byte) (size >> 24),
        };
    }
}
