/*
 * Each call asks the owner's context for the power service and creates a new proximity wake lock.
 * The factory neither acquires it nor caches it. PROXIMITY_SCREEN_OFF_WAKE_LOCK lets the screen
 * turn off while the proximity sensor reports something near.
 */
package com.telmelia.feature.device

import android.content.Context
import android.os.PowerManager

internal class ProximityWakeLockFactory(
    private val owner: AndroidProximityWakeLock,
) : () -> PowerManager.WakeLock {
    override fun invoke(): PowerManager.WakeLock {
        val systemService = owner.context.getSystemService(Context.POWER_SERVICE)
        // The non-null cast throws if getSystemService returns null.
        val powerManager = systemService as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
            "ExampleApp:CallProximityWakeLock",
        )
        return wakeLock
    }
}
