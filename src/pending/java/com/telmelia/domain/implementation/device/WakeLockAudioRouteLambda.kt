package com.telmelia.domain.implementation.device

import android.os.PowerManager
import unnamed.AppLogger
import unnamed.WakeLockHolder

/**
 * Invoked when the focused call's audio route changes: acquires the proximity
 * wake lock when the flag is set and releases it otherwise.
 */
internal class WakeLockAudioRouteLambda(
    private val wakeLockHolder: WakeLockHolder,
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isCallInSpeaker: Boolean) {
        AppLogger.logInfo("ProximityWakeLockProcess: Focused call audio route changed") {
            "isCallInSpeaker = $isCallInSpeaker"
        }
        if (isCallInSpeaker) {
            AppLogger.logInfo("ProximityWakeLockProcess: Acquiring") {
                "isHeld = ${wakeLockHolder.wakeLock.isHeld}"
            }
            // Acquire only when not held, so repeated route events never stack counts on a
            // reference-counted lock that one release could not undo.
            if (!wakeLockHolder.wakeLock.isHeld) wakeLockHolder.wakeLock.acquire()
            AppLogger.logInfo("ProximityWakeLockProcess: Acquired") {
                "isHeld = ${wakeLockHolder.wakeLock.isHeld}"
            }
        } else {
            AppLogger.logInfo("ProximityWakeLockProcess: Releasing") {
                "isHeld = ${wakeLockHolder.wakeLock.isHeld}"
            }
            // Releasing a lock that is not held throws on a reference-counted lock, so skip it
            // when already released.
            if (wakeLockHolder.wakeLock.isHeld) {
                // The screen stays off until nothing is near the proximity sensor.
                wakeLockHolder.wakeLock.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
            }
            AppLogger.logInfo("ProximityWakeLockProcess: Released") {
                "isHeld = ${wakeLockHolder.wakeLock.isHeld}"
            }
        }
    }
}
