package com.telmelia.common.android.fragment

import androidx.fragment.app.Fragment

object FragmentViewUtils {
    /** Runs [block] only while [fragment] has its view (between onCreateView and onDestroyView). */
    fun withView(fragment: Fragment, block: () -> Unit) {
        if (fragment.view != null) {
            block()
        }
    }
}
