/*
 * A banner view that inflates its own layout and, once setup has run, draws each state its view
 * model emits and carries out each one-off action. setup has to come first, because observeState
 * and the tap handlers read the lateinit viewModel and googleApiAvailability.
 */
package com.telmelia.feature.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.google.android.gms.common.GoogleApiAvailability
import com.telmelia.R
import com.telmelia.databinding.ViewGlobalBannerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GlobalBannerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    lateinit var viewModel: GlobalBannerViewModel
    lateinit var googleApiAvailability: GoogleApiAvailability

    /**
     * The layout is inflated unattached and then added by hand, so the binding wraps that inflated
     * root as a child of this frame.
     */
    val binding = ViewGlobalBannerBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_global_banner, this, false).also { addView(it) }
    )

    /**
     * Gives the banner its view model and Play Services client, then, while [lifecycle] is at least
     * started, shows each new state of the view model and routes its one-off actions through
     * [navController].
     */
    fun setup(
        lifecycle: Lifecycle,
        scope: CoroutineScope,
        navController: NavController,
        window: Window,
        viewModel: GlobalBannerViewModel,
        googleApiAvailability: GoogleApiAvailability,
    ) {
        this.viewModel = viewModel
        this.googleApiAvailability = googleApiAvailability
        scope.launch {
            // Both collectors are cancelled when the lifecycle falls below STARTED and are
            // launched again on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiStateFlow.collect { observeState(window, navController, it) } }
                launch { viewModel.eventFlow.collect { observeActions(navController, it) } }
            }
        }
    }

    /**
     * Sets the height of the status-bar strip in pixels; writing the params back makes the view
     * lay itself out again.
     */
    fun setStatusBarHeight(height: Int) {
        with(binding.statusBarColor) {
            val layoutParams = layoutParams
            layoutParams.height = height
            this.layoutParams = layoutParams
        }
    }

    companion object {
        const val UNSET_STATE = 0
    }
}
