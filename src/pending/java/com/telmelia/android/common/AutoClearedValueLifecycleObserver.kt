/*
 * Clears an auto-cleared holder when the observed lifecycle is destroyed. The holder's clear
 * callback receives the current value, and then the value is set to null.
 */
package com.telmelia.android.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import delegates.AutoClearedValue

class AutoClearedValueLifecycleObserver<T : Any>(private val holder: AutoClearedValue<T>) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        // onClear runs before the value is nulled, so it still receives the live value; swapping
        // these two lines would hand it null.
        holder.onClear(holder.value)
        holder.value = null
    }
}
