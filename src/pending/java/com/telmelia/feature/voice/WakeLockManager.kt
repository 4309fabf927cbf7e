/*
 * Wakes the device for an incoming call when it is still not interactive after a short wait.
 * acquireWakeLockIfNeeded first waits awakeCheckDelay and returns if the screen is on. Otherwise
 * it launches two coroutines in scope: a 15-second full lock that turns the screen on, and a
 * 25-second partial lock that keeps the CPU running. acquireWakeLock holds its lock by delaying
 * for the timeout and releases it in finally, including on cancellation.
 */
package com.telmelia.feature.voice

import android.content.Context
import android.os.PowerManager
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun WakeLockManager.acquireWakeLock(
    flags: Int,
    tag: String,
    timeoutMillis: Duration
) {
    AppLogger.logInfoWithDefaults("WakeLockManager -> acquiring wakelock")
    val manager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val wakeLock = manager.newWakeLock(flags, tag)
    try {
        // With a timeout, the system drops the lock by itself even if release is never reached.
        wakeLock.acquire(timeoutMillis.inWholeMilliseconds)
        delay(timeoutMillis)
    } finally {
        wakeLock.release()
        AppLogger.logInfoWithDefaults("WakeLockManager -> releasing wakelock")
    }
}

private suspend fun WakeLockManager.acquireWakeLockIfNeeded(powerManager: PowerManager) {
    // The delay gives the device a chance to wake on its own before any lock is taken.
    delay(WakeLockManager.awakeCheckDelay)
    if (powerManager.isInteractive) {
        AppLogger.logInfoWithDefaults("WakeLockManager -> acquireWakeLockIfNeeded device is already awake after ${WakeLockManager.awakeCheckDelay} delay")
        return
    }
    // Turn the screen on for the incoming call and keep the CPU running a bit longer
    scope.launch {
        acquireWakeLock(
            flags = PowerManager.FULL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.ON_AFTER_RELEASE,
            tag = "com.telmelia.feature:INCOMING_CALL_FULL_WAKE_LOCK",
            timeoutMillis = 15_000.milliseconds
        )
    }
    scope.launch {
        acquireWakeLock(
            flags = PowerManager.PARTIAL_WAKE_LOCK,
            tag = "com.telmelia.feature:INCOMING_CALL_PARTIAL_WAKE_LOCK",
            timeoutMillis = 25_000.milliseconds
        )
    }
}
