/*
 * Shows the forced-update dialog in Compose and carries out the actions its view model emits: it
 * finishes the activity, or opens the store app by market link and falls back to the web store
 * page in a browser. A back callback built as a forced update is registered before anything else,
 * and each resume runs the availability check again.
 */
package com.telmelia.feature.thirdparty.inappupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.openExternalBrowser
import unnamed.BaseInjectedActivity
import unnamed.FinishAction
import unnamed.ForceUpdateBackCallback
import unnamed.OpenStoreAction

@AndroidEntryPoint
class ForceUpdateActivity: BaseInjectedActivity() {

    internal val viewModel by viewModels<ForceUpdateViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the activity as lifecycle owner ties the callback to it, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            ForceUpdateBackCallback(isForceUpdate = true)
        )

        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed, so a
        // recreated activity starts its own collection in onCreate.
        viewModel.actions.onEach { action ->
            when (action) {
                is FinishAction -> finish()

                is OpenStoreAction -> {
                    try {
                        val uri =
                            Uri.parse("market://details?id=com.telmelia")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No store app can handle the market link, open the web store page instead
                        openExternalBrowser(
                            "https://play.google.com/store/apps/details?id=com.telmelia"
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)


        setContent {
            UpdateAppForceUpdateDialog(onUpdateClick = UpdateClickHandler(this), viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view model's scope rather than lifecycleScope, so the check keeps
        // running if the activity stops before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.updateManager.checkAvailability()
        }
    }

}
