package com.telmelia.android.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Collects [flow] while this owner is started (the sign-in screens' spelling of collectOnStart). */
fun LifecycleOwner.observeFlow(flow: Flow<*>): Job = flow.collectOnStart(this)

fun LifecycleOwner.observe(flow: Flow<*>): Job = flow.collectOnStart(this)

fun Fragment.showToast(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showMessage(message: String) {
    requireView().showSnackbar(message)
}

/** Focuses [view] and shows the keyboard for it. */
fun Context.showKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * A value made on first use for the fragment's current view: when that view is destroyed,
 * [onDestroy] gets it and the next use makes a new one.
 */
fun <T> Fragment.viewLifecycleLazy(onDestroy: (T?) -> Unit, create: () -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var value: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: create().also { created ->
                value = created
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        onDestroy(value)
                        value = null
                    }
                })
            }
    }
