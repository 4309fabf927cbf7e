package com.telmelia.common.android.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.telmelia.InsetsListener

/** The fragment's [view] takes the window's insets without the top one (the activity pads that). */
fun Fragment.applyWindowInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(view))
}
