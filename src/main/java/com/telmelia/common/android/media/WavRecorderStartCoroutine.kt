package com.telmelia.common.android.media

import android.media.AudioRecord
import com.telmelia.android.common.media.recordWav
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** WavRecorder.start's launch (its WavRecorder$start$2$1): the take runs on the io dispatcher. */
internal fun launchRecording(scope: CoroutineScope, recorder: WavRecorder, file: File, audioRecord: AudioRecord, bufferSize: Int): Job =
    scope.launch(Dispatchers.IO) { recorder.recordWav(file, audioRecord, bufferSize) }
