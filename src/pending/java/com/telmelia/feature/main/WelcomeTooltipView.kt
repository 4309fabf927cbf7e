package com.telmelia.feature.main

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.f1_2
import androidx.navigation.NavController
import com.telmelia.R
import com.telmelia.android.common.IdGenerator
import com.telmelia.databinding.ViewWelcomeTooltipBinding
import kotlinx.coroutines.flow.onEach
import pc.ResultUtils
import sr.OpenAccountVerification

class WelcomeTooltipView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: ViewWelcomeTooltipBinding
    /**
     * bind must run before either button is clicked, or the click handlers read an uninitialized
     * viewModel.
     */
    lateinit var viewModel: WelcomeTooltipViewModel
    init {
        // Inflated against this parent without attaching, so layout params come from this
        // FrameLayout before addView.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.view_welcome_tooltip, this, false)
        addView(inflatedView)
        this.binding = ViewWelcomeTooltipBinding.bind(inflatedView)
        // Clicks within 300 ms of the previous one are ignored, which stops a double tap firing
        // twice.
        IdGenerator.onDebouncedClick(binding.buttonNotNow, 300L) {
            viewModel.onNotNowClick()
        }
        IdGenerator.onDebouncedClick(binding.buttonCompleteAccount, 300L) {
            viewModel.onCompleteAccountClick()
        }
    }
    fun bind(observer: f1_2, navigator: NavController, viewModel: WelcomeTooltipViewModel) {
        this.viewModel = viewModel
        IdGenerator.launchWithLifecycle(observer, viewModel.tooltipState.onEach { state ->
            val value = if (state.isVisible) 0 else 8
            setVisibility(value)
        })
        IdGenerator.launchWithLifecycle(observer, this.viewModel.events.onEach { action ->
            if (action == OpenAccountVerification) {
                ResultUtils.navigate(navigator, Uri.parse("exampleapp://account/verification"), null)
            }
        })
    }
}
