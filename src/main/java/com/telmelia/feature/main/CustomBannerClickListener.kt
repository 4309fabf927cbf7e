package com.telmelia.feature.main

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CustomBannerConfig

class CustomBannerClickListener(
    val banner: GlobalBannerView,
    val customBanner: CustomBannerConfig,
    val kind: Int, // 0 = action, 1 = dismiss
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewModel = banner.viewModel
                val banner = customBanner
                val id = banner.analytics
                if (id != null) {
                    AppLogger.logEvent(
                        "ux_banner_tap",
                        AnalyticsEvent.Type.EVENT,
                    ) { put("banner_type", id) }
                }
                val url = banner.url
                if (!url.isNullOrBlank()) {
                    viewModel.viewModelScope.launch {
                        onCustomBannerClick(viewModel, url)
                    }
                }
            }
            else -> { // kind == 1
                val viewModel = banner.viewModel
                val id = customBanner.analytics?.takeIf { it.isNotBlank() } ?: return
                AppLogger.logEvent(
                    "ux_banner_dismiss",
                    AnalyticsEvent.Type.EVENT,
                ) { put("banner_type", id) }
                viewModel.viewModelScope.launch {
                    onCustomBannerDismiss(viewModel, id)
                }
            }
        }
    }
}
