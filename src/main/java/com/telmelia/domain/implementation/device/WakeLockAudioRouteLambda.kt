/*
 * A suspend function object that switches one shared proximity wake lock on or off from a single
 * boolean. It logs the lock's held state before and after each change.
 */
package com.telmelia.domain.implementation.device

import android.os.PowerManager
import unnamed.AppLogger
import com.telmelia.feature.device.AndroidProximityWakeLock

/**
 * Invoked when the focused call's audio route changes: acquires the proximity
 * wake lock when the flag is set and releases it otherwise.
 */
internal class WakeLockAudioRouteLambda(
    private val wakeLockHolder: AndroidProximityWakeLock,
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isCallInSpeaker: Boolean) {
        AppLogger.logInfo("ProximityWakeLockProcess: Focused call audio route changed") {
            "isCallInSpeaker = $isCallInSpeaker"
        }
        if (isCallInSpeaker) {
            AppLogger.logInfo("ProximityWakeLockProcess: Acquiring") {
                "isHeld = ${wakeLockHolder.proximityWakeLock.isHeld}"
            }
            // Checking isHeld first means repeated true calls leave the lock held only once. A
            // PowerManager.WakeLock is reference counted by default, so extra acquires would need
            // matching releases.
            if (!wakeLockHolder.proximityWakeLock.isHeld) wakeLockHolder.proximityWakeLock.acquire()
            AppLogger.logInfo("ProximityWakeLockProcess: Acquired") {
                "isHeld = ${wakeLockHolder.proximityWakeLock.isHeld}"
            }
        } else {
            AppLogger.logInfo("ProximityWakeLockProcess: Releasing") {
                "isHeld = ${wakeLockHolder.proximityWakeLock.isHeld}"
            }
            if (wakeLockHolder.proximityWakeLock.isHeld) {
                // This flag keeps the screen off after release until the proximity sensor no
                // longer reports a nearby object.
                wakeLockHolder.proximityWakeLock.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
            }
            AppLogger.logInfo("ProximityWakeLockProcess: Released") {
                "isHeld = ${wakeLockHolder.proximityWakeLock.isHeld}"
            }
        }
    }
}
