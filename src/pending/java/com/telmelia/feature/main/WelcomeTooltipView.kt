/*
 * Shows a welcome tooltip with complete-account and not-now buttons, and hands both its clicks and
 * its visibility to a view model. The constructor inflates the layout and wires debounced click
 * handlers that call the view model. bind must run before any click, since it sets the lateinit
 * viewModel those handlers use. bind then collects the model's visibility flow and event flow
 * through the given observer, showing or hiding this view and opening the account-verification
 * deep link.
 */
package com.telmelia.feature.main

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.f1_2
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import com.telmelia.R
import com.telmelia.android.common.IdGenerator
import kotlinx.coroutines.flow.onEach
import pc.ResultUtils
import so.ViewWelcomeTooltipBinding
import sr.OpenAccountVerification

class WelcomeTooltipView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: ViewWelcomeTooltipBinding
    lateinit var viewModel: WelcomeTooltipViewModel
    init {
        // Inflated without attaching, then added explicitly, so the layout root becomes this
        // frame's only child.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.view_welcome_tooltip, this, false)
        addView(inflatedView)
        val button1 = ViewBindings.findChildViewById<AppCompatButton>(inflatedView, R.id.button_complete_account)
        // The second lookup runs only if the first button exists, and the exception then names
        // whichever ID is missing first.
        val findViewById = if (button1 != null) {
            ViewBindings.findChildViewById<AppCompatButton>(inflatedView, R.id.button_not_now)
        } else {
            null
        }

        if (findViewById == null || button1 == null) {
            throw NullPointerException("Missing required view with ID: ".plus(if (button1 == null) inflatedView.resources.getResourceName(R.id.button_complete_account) else inflatedView.resources.getResourceName(R.id.button_not_now)))
        }
        this.binding = ViewWelcomeTooltipBinding(inflatedView as LinearLayoutCompat, button1, findViewById)
        IdGenerator.onDebouncedClick(findViewById, 300L) {
            viewModel.onNotNowClicked()
        }
        IdGenerator.onDebouncedClick(button1, 300L) {
            viewModel.onCompleteAccountClicked()
        }
    }
    fun bind(observer: f1_2, navigator: NavController, viewModel: WelcomeTooltipViewModel) {
        this.viewModel = viewModel
        IdGenerator.launchWithLifecycle(observer, viewModel.tooltipVisible.onEach { state ->
            val value = if (state.isVisible) 0 else 8
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden tooltip takes no layout space.
            setVisibility(value)
        })
        IdGenerator.launchWithLifecycle(observer, this.viewModel.events.onEach { action ->
            if (action == OpenAccountVerification) {
                ResultUtils.navigate(navigator, Uri.parse("exampleapp://account/verification"), null)
            }
        })
    }
}
