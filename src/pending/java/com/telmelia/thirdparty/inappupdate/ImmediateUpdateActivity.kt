/*
 * Hosts the immediate update screen: it binds the view model to the activity lifecycle and turns
 * view-model events into a short toast or finishing the activity. It also renders the Compose
 * screen from the view model's state. Event collection is started before setContent and lives in
 * lifecycleScope.
 */
package com.telmelia.thirdparty.inappupdate

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import appupdate.ErrorMessage
import base.BaseActivity
import com.google.android.material.composethemeadapter.MdcTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import updateui.EdgeToEdgeStyle
import updateui.Finish
import updateui.ShowToast

class ImmediateUpdateActivity : BaseActivity(5) {

    private val viewModel by viewModels<ImmediateUpdateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.bind(lifecycle)

        enableEdgeToEdge(EdgeToEdgeStyle())

        // Collected with launchIn on lifecycleScope, so events are handled until the activity is
        // destroyed, including while it is in the background.
        viewModel.events
            .onEach { action ->
                when (action) {
                    is ShowToast -> {
                        Toast
                            .makeText(
                                this,
                                action.message,
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }

                    is Finish -> finish()
                }
            }
            .launchIn(lifecycleScope)

        setContent {
            MdcTheme {
                ImmediateUpdateScreen(
                    uiState = viewModel.state,
                    onUpdateClicked = { viewModel.onUpdateClicked(ErrorMessage(this@ImmediateUpdateActivity)) }
                )
            }
        }
    }
}
