/*
 * Online/away toggle handler: index 0 calls setOfflineUntil with 60 * 24 (1440), index 1 with
 * null, and any other index does nothing.
 */
package com.telmelia.fragment

import android.view.View

class PresenceStatusClickListener(val index: Int, val fragment: PresenceSettingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.presenceComponent.repo.setOfflineUntil(60 * 24)
            1 -> fragment.presenceComponent.repo.setOfflineUntil(null)
        }
    }
}
