@file:JvmName("ShowSnackbarResourceOnView")

package com.telmelia.common.android.fragment

import android.view.View
import unnamed.SnackAction

/** [showSnackbarResource] on this view. */
fun View.showSnackbarResource(messageId: Int, snackAction: SnackAction?, duration: Int) =
    showSnackbarResource(this, messageId, snackAction, duration)
