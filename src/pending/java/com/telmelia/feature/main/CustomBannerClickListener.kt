package com.telmelia.feature.main

import android.view.View
import androidx.lifecycle.viewModelScope
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CustomBannerConfig
import unnamed.ValueAction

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
                val id = banner.id
                if (id != null) {
                    AppLogger.dispatchEvent(
                        "ux_banner_tap",
                        AnalyticsEvent.Type.EVENT,
                        ValueAction(id, 27),
                    )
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
                val id = customBanner.id?.takeIf { it.isNotBlank() } ?: return
                AppLogger.dispatchEvent(
                    "ux_banner_dismiss",
                    AnalyticsEvent.Type.EVENT,
                    ValueAction(id, 26),
                )
                viewModel.viewModelScope.launch {
                    onCustomBannerDismiss(viewModel, id)
                }
            }
        }
    }
}
