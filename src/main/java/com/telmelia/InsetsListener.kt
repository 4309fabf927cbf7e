package com.telmelia

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class InsetsListener(private val viewToApply: View) : OnApplyWindowInsetsListener {
    // Lets the view handle the system insets with the top inset dropped.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets go to viewToApply, not the callback's view; a zero top lets content sit under the
        // status bar.
        return ViewCompat.onApplyWindowInsets(viewToApply, insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, insets.systemWindowInsetBottom))
    }
}
