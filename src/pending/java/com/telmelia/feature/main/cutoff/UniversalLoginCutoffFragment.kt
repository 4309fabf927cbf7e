/*
 * Shows a dialog built from Compose content: its back action dismisses the dialog, and its logout
 * action calls the view model. onCreateView builds the ComposeView and then subscribes to two view
 * model flows. Enabled values go to updateEnabled together with a controller, and value results go
 * to updateView on the same ComposeView. Both subscriptions take viewLifecycleOwner, which ties
 * them to the view rather than to the fragment instance.
 */
package com.telmelia.feature.main.cutoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telmelia.common.android.collectIn
import com.telmelia.common.android.fragment.controllerOf
import com.telmelia.common.android.fragment.updateEnabled
import com.telmelia.common.android.fragment.updateView
import cutoff.UniversalLoginCutoffFragmentArgs
import cutoff.UniversalLoginCutoffViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class UniversalLoginCutoffFragment : DialogFragment() {

    private val viewModel: UniversalLoginCutoffViewModel by viewModels()
    private val navArgs: UniversalLoginCutoffFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewCutoff = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so each new
            // view starts with a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OpenPhoneTheme {
                    AppFrame(
                        onClickBack = ::dismiss,
                        logout = viewModel::logout
                    )
                }
            }
        }

        // A single controller is made per view and is reused for every enabled emission.
        val controller = controllerOf()
        viewModel.enabled.onEach { enabled -> updateEnabled(controller, enabled) }.collectIn(viewLifecycleOwner)

        viewModel.value.onEach { result ->
            viewCutoff.updateView(result, null, -1)
        }.collectIn(viewLifecycleOwner)

        return viewCutoff
    }
}
