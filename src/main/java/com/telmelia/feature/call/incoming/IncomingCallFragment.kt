/*
 * Hosts the incoming-call screen: a Compose view shows the controls, while the view model's close
 * events drive navigation. An accept event opens the call activity with the invite. A reject event
 * pops this screen and ends the task if nothing meaningful remains.
 */
package com.telmelia.feature.call.incoming

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.feature.call.CallActivityIntents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.IncomingCallAction

@AndroidEntryPoint
internal class IncomingCallFragment : Hilt_IncomingCallFragment() {

    /**
     * The view model is scoped to this fragment and is created on first access through viewModel
     * below.
     */
    val viewModelDelegate: Lazy<IncomingCallViewModel> = viewModels()

    val viewModel: IncomingCallViewModel by viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This changes the whole activity window, not just this fragment's view.
        requireActivity().window.navigationBarColor = requireContext().getColor(R.color.locked_call_bg)
        viewModel.closeEvents
            .onEach { event ->
                when (event) {
                    is IncomingCallAction.StartCall -> {
                        // Builds the accept-action intent with the invite, passing
                        // FLAG_ACTIVITY_CLEAR_TOP.
                        startActivity(
                            CallActivityIntents.createActionIntent(
                                context = requireContext(),
                                action = "action_accept",
                                callInvite = event.callInvite,
                                null,
                                arrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            )
                        )
                    }

                    IncomingCallAction.Reject -> {
                        findNavController().navigateUp()
                        val currentBackStackEntry = findNavController().currentBackStackEntry
                        // An empty back stack, or one whose top is the call placeholder, leaves no
                        // screen to show, so the task is finished and removed.
                        if (currentBackStackEntry == null || currentBackStackEntry.destination.id == R.id.callPlaceholderFragment) {
                            requireActivity().finishAndRemoveTask()
                        }
                    }
                }
            }
            .collectOnStart(viewLifecycleOwner)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(composableLambdaInstance(-1413020587, true, IncomingCallControls(this@IncomingCallFragment)) as @Composable () -> Unit)
        }
    }

}
