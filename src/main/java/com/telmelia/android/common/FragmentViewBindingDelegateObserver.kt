package com.telmelia.android.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class FragmentViewBindingDelegateObserver(private val delegate: FragmentViewBindingDelegate<*, *>) : DefaultLifecycleObserver {

    /**
     * A single instance is kept so the exact object added in onCreate is the one removed in
     * onDestroy; a new instance there would leave this one registered.
     */
    private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
        // Each new view lifecycle gets an observer that drops the binding when that view is
        // destroyed.
        viewLifecycleOwner?.lifecycle?.addObserver(FragmentViewBindingDelegateObserverClear(delegate))
    }

    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }

    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
}
