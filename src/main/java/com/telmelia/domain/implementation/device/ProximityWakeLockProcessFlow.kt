@file:JvmName("ProximityWakeLockProcessKt")

package com.telmelia.domain.implementation.device

import com.telmelia.feature.device.AndroidProximityWakeLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AudioState4
import unnamed.BluetoothHeadsetDevice2
import unnamed.MobileDevice
import unnamed.SpeakerphoneRoute
import unnamed.WiredHeadsetDevice2

/**
 * Whether the focused call plays through the phone's earpiece (IndexedMapFlow kind 17): no selected
 * device counts as the earpiece, no audio state (no call) as not.
 */
internal fun earpieceRoutes(audioStates: Flow<Any?>): Flow<Boolean> = audioStates.map { value ->
    (value as AudioState4?)?.let {
        when (it.selectedAudioDevice) {
            null, is MobileDevice -> true
            is BluetoothHeadsetDevice2, is SpeakerphoneRoute, is WiredHeadsetDevice2 -> false
            else -> false
        }
    } ?: false
}

/** Holds the proximity wake lock while the call is on the earpiece, releases it otherwise. */
internal fun onProximityChanged(wakeLock: AndroidProximityWakeLock): suspend (Boolean) -> Unit =
    WakeLockAudioRouteLambda(wakeLock)
