/*
 * Turns lifecycle start and stop callbacks into a StateFlow that reads Foreground between onStart
 * and onStop and Background otherwise.
 */
package com.telmelia.common.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Tracks lifecycle start and stop as a foreground or background state.
 */
class BackgroundForegroundObserver : DefaultLifecycleObserver {

    /**
     * Starts as Background, so a collector that subscribes before the first onStart sees the app
     * as not visible.
     */
    private val mutableState = MutableStateFlow<AppState>(Background)
    val state = mutableState.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        mutableState.update { Foreground }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        mutableState.update { Background }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
