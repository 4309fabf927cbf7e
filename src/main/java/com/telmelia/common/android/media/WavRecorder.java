/*
 * Creates an AudioRecord with a buffer of at least 1024 bytes, starts it, sets the public
 * recording flag and passes the recorder, output file and buffer size to a coroutine launched in
 * the given scope. If construction or start fails, the failure is logged and the flag is left
 * unchanged; a failed start also releases the recorder. Only a cancellation other than a timeout,
 * thrown during construction, leaves the method.
 */
package com.telmelia.common.android.media;

import android.media.AudioRecord;

import com.telmelia.logging.logger.LogLevel;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;

import unnamed.AppLogger;

public final class WavRecorder {

    public volatile boolean recording = false;

    public final void start(final File outputFile, CoroutineScope scope) {
        // getMinBufferSize reports failure as a negative value, so the max also turns any error
        // result into 1024.
        int bufferSize = Math.max(1024, AudioRecord.getMinBufferSize(8000, 16, 2));
        LogLevel level = LogLevel.ERROR;
        AudioRecord recorder = null;
        try {
            recorder = new AudioRecord(1, 8000, 16, 2, bufferSize);
        } catch (TimeoutCancellationException e) {
            // TimeoutCancellationException is a subtype of CancellationException, so it must be
            // caught first. A timeout is only logged and leaves recorder null; any other
            // cancellation is logged and rethrown.
            AppLogger.INSTANCE.logWarningException(e);
        } catch (CancellationException e2) {
            AppLogger.INSTANCE.logWarningException(e2);
            throw e2;
        } catch (Throwable th2) {
            AppLogger.INSTANCE.logException(th2, level);
        }
        if (recorder != null) {
            try {
                recorder.startRecording();
            } catch (Throwable th3) {
                recorder.release();
                AppLogger.INSTANCE.logException(th3, level);
                return;
            }
            // Volatile, so threads reading the flag see it set before the job is launched.
            this.recording = true;
            Job job = WavRecorderStartCoroutineKt.launchRecording(scope, this, outputFile, recorder, bufferSize);
        }
    }

}
