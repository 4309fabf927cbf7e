/*
 * Shows themed Material snackbars from views and fragments. Both builders tint the background and
 * message text with reversed-palette colours and colour the action text only when an action is
 * given, then show the snackbar. The fragment helpers pass requireView() with LENGTH_SHORT. The
 * callback variant also registers its shown and dismissed hooks before showing.
 */
@file:JvmName("FragmentExtKt")

package com.telmelia.common.android.fragment

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.SnackAction
import unnamed.SnackActionClickListener
import unnamed.SnackbarCallbacks

/**
 * getText throws if messageId is not a valid string resource. Duration is passed straight to
 * Snackbar.make.
 */
fun showSnackbarResource(
    view: View,
    messageId: Int,
    snackAction: SnackAction?,
    duration: Int,
) {
    val snackbar = Snackbar.make(view, view.resources.getText(messageId), duration)
    val snackbarContext = snackbar.context
    // The casts below assume Material's snackbar layout is a ViewGroup whose first child is a
    // SnackbarContentLayout. A different layout throws ClassCastException.
    val snackbarView = snackbar.view as ViewGroup
    snackbarView.backgroundTintList =
        ColorStateList.valueOf(snackbarContext.getColor(R.color.background_modal_reversed))
    (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView
        .setTextColor(snackbarContext.getColor(R.color.gray_1_reversed))
    if (snackAction != null) {
        snackbar.setAction(snackAction.label, SnackActionClickListener(snackAction, 0))
        (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
            .setTextColor(snackbarContext.getColor(R.color.gray_2_reversed))
    }
    snackbar.show()
}

fun View.showSnackbarWithCallbacks(
    message: String,
    snackAction: SnackAction?,
    duration: Int,
    onShown: (() -> Unit)?,
    onDismissed: (() -> Unit)?,
) {
    val snackbar = Snackbar.make(this, message, duration)
    val snackbarContext = snackbar.context
    val snackbarView = snackbar.view as ViewGroup
    snackbarView.backgroundTintList =
        ColorStateList.valueOf(snackbarContext.getColor(R.color.background_modal_reversed))
    (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView
        .setTextColor(snackbarContext.getColor(R.color.gray_1_reversed))
    if (snackAction != null) {
        snackbar.setAction(snackAction.label, SnackActionClickListener(snackAction, 1))
        (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
            .setTextColor(this.context.getColor(R.color.gray_2_reversed))
    }
    // The callback is attached before show(), and SnackbarCallbacks takes onDismissed first, then
    // onShown.
    snackbar.addCallback(SnackbarCallbacks(onDismissed, onShown))
    snackbar.show()
}

/**
 * requireView() throws when the fragment has no view, so call this only while its view exists.
 */
fun Fragment.showSnackbarFragmentResource(messageId: Int) {
    showSnackbarResource(requireView(), messageId, null, Snackbar.LENGTH_SHORT)
}

/**
 * Uses the string overload with no action or callbacks, so nothing runs on show or dismiss.
 */
fun Fragment.showSnackbarFragmentMessage(message: String) {
    requireView().showSnackbarWithCallbacks(
        message = message,
        snackAction = null,
        duration = Snackbar.LENGTH_SHORT,
        onShown = null,
        onDismissed = null,
    )
}


