package com.telmelia.featurev2.home

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * HomeFragment's back press (body 15 of the pending grab-bag lambda `unnamed.MultiCaseFunction`,
 * which HomeFragment registers): an open start drawer above the view is closed; otherwise the
 * activity finishes.
 */
internal fun homeBackPressed(fragment: HomeFragment, view: View) {
    // This walks up from the view's parent to the nearest DrawerLayout ancestor.
    val layout = generateSequence(view.parent) { it.parent }.filterIsInstance<DrawerLayout>().firstOrNull()
    if (layout != null) {
        if (layout.isDrawerOpen(GravityCompat.START)) {
            layout.closeDrawers()
            return
        }
    }
    fragment.requireActivity().finish()
}
