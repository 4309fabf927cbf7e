/*
 * Forwards a tap on the banner's outage warning section to its view model.
 */
package com.telmelia.feature.main

import android.view.View

class GlobalBannerTapListener(private val banner: GlobalBannerView) : View.OnClickListener {

    override fun onClick(v: View) {
        banner.viewModel.onOutageWarningSectionClick()
    }
}
