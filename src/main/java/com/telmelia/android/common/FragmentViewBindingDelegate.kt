package com.telmelia.android.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a fragment's view on first read and keeps the binding until that view is destroyed; the
 * next read after a new view is created binds the new view.
 */
class FragmentViewBindingDelegate<F : Fragment, T : ViewBinding>(
    val fragment: F,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<F, T> {
    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(FragmentViewBindingDelegateObserver(this))
    }

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        binding?.let { return it }
        // viewLifecycleOwner throws while the fragment has no view, so reads are only valid
        // between onCreateView and onDestroyView.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/**
 * The fragment's view binding, made by [viewBindingFactory] (usually a generated `Binding::bind`).
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<Fragment, T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
