package com.telmelia.common.android.media;

import android.media.AudioRecord;

import com.telmelia.common.coroutine.ViewModelCoroutineScopeKt;
import com.telmelia.logging.logger.LogLevel;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;

import unnamed.AppLogger;
import unnamed.CoroutineDispatchers;
import unnamed.LoggerCompanion;
import unnamed.ViewModelScope;

/**
 * Records mono 16-bit PCM from the microphone at 8000 Hz. The launched job runs on the io
 * dispatcher and is given outputFile, the recorder and bufferSize.
 */
public final class WavRecorder {

    public boolean recording = false;

    public final void start(final File outputFile, ViewModelScope scope) {
        // getMinBufferSize returns a negative error code for unsupported settings. The max keeps
        // the buffer at 1024 bytes or more, so an error of -2 still yields 1024.
        int bufferSize = Math.max(1024, AudioRecord.getMinBufferSize(8000, 16, 2));
        LogLevel level = LogLevel.ERROR;
        Object mo72constructorimpl;
        try {
            Result.Companion companion = Result.Companion;
            mo72constructorimpl = Result.m72constructorimpl(new AudioRecord(1, 8000, 16, 2, bufferSize));
        } catch (TimeoutCancellationException e) {
            LoggerCompanion logger = AppLogger.Companion;
            AppLogger.logWarningException(e);
            Result.Companion companion2 = Result.Companion;
            mo72constructorimpl = Result.m72constructorimpl(ResultKt.createFailure(e));
        } catch (CancellationException e2) {
            LoggerCompanion logger = AppLogger.Companion;
            AppLogger.logWarningException(e2);
            throw e2;
        } catch (Throwable th2) {
            LoggerCompanion logger = AppLogger.Companion;
            AppLogger.logErrorException(null, th2, level, null, 9);
            Result.Companion companion3 = Result.Companion;
            mo72constructorimpl = Result.m72constructorimpl(ResultKt.createFailure(th2));
        }
        Object launchResult;
        if (Result.m76isSuccessimpl(mo72constructorimpl)) {
            final AudioRecord recorder = (AudioRecord) mo72constructorimpl;
            recorder.startRecording();
            // Set only after startRecording returns. A failed construction leaves it false and
            // launches nothing.
            this.recording = true;
            launchResult = Result.m72constructorimpl(ViewModelCoroutineScopeKt.launch$default(scope, CoroutineDispatchers.io, new WavRecorder$start$2$1(this, outputFile, recorder, bufferSize, null), 2));
        } else {
            launchResult = Result.m72constructorimpl(mo72constructorimpl);
        }
        Job job = (Job) (!Result.m75isFailureimpl(launchResult) ? launchResult : null);
    }

}
