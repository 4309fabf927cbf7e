package com.telmelia.android.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserverClear(
    private val delegate: FragmentViewBindingDelegate<*, *>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = Unit

    /**
     * Drops the binding when the owner is destroyed, so this delegate no longer references views
     * from that lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }

    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
}
