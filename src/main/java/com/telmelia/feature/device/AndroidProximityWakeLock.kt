package com.telmelia.feature.device

import android.content.Context
import android.os.PowerManager

/**
 * The call's proximity wake lock (WakeLockHolder2, WakeLockHolder in its callers), made on first
 * use by [ProximityWakeLockFactory].
 */
class AndroidProximityWakeLock(val context: Context) {
    val proximityWakeLock: PowerManager.WakeLock by lazy(ProximityWakeLockFactory(this))
}
