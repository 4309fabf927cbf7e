package com.telmelia.feature.main

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AccountWarning
import unnamed.AppLogger
import unnamed.ContextIntProvider
import unnamed.OnCall

class BannerClickListener(
    val banner: GlobalBannerView,
    val section: ContextIntProvider,
    val kind: Int, // 0 = on call, 1 = account warning
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val onCallSection = section as OnCall
                val viewModel = banner.viewModel
                val roomId = onCallSection.roomId
                AppLogger.logInfo("ux_banner_tap") { put("banner_type", "call_switching") }
                viewModel.viewModelScope.launch {
                    onCallSectionClick(viewModel, roomId)
                }
            }
            else -> { // kind == 1
                val warningSection = section as AccountWarning
                val viewModel = banner.viewModel
                val review = warningSection.subscriptionReviewStatus
                viewModel.viewModelScope.launch {
                    onAccountWarningSectionClick(review, viewModel)
                }
            }
        }
    }
}
