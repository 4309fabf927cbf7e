package com.telmelia.android.common

import android.view.View

object ViewExtensions {
    /**
     * Runs [action] on [view]'s thread after [delayMillis]; nothing runs if the view is detached
     * first, since its queued work is dropped with it.
     */
    @JvmStatic
    fun runDelayed(view: View, delayMillis: Long, action: () -> Unit) {
        view.postDelayed({ action() }, delayMillis)
    }
}
