/*
 * Hosts the feedback Compose content in a ComposeView and collects the view model's events against
 * the view lifecycle. A Submit event publishes the feedback text as a fragment result, then pops
 * this destination. Closing through onCloseClick pops without setting any result, so a listener
 * gets nothing in that case.
 */
package com.telmelia.feature.rating.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.Feedback2
import unnamed.FeedbackViewModel

/**
 * The call-quality feedback screen. Its arguments ("title", "inputPlaceholder") are read by the
 * view model; a submitted text goes back to the activity as the "FeedbackFragment" result under
 * "extraPayload", and the screen closes.
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Kept as a separate Lazy, so the view model is created on first access of viewModel and is
     * scoped to this fragment.
     */
    val viewModelDelegate: Lazy<FeedbackViewModel> = viewModels()

    val viewModel: FeedbackViewModel by viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, which follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FeedbackContentLambda(this@FeedbackFragment).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is Feedback2.Submit -> {
                    // The result goes to the activity's supportFragmentManager, so a listener has
                    // to register there under the same key to receive it.
                    requireActivity().supportFragmentManager.setFragmentResult("FeedbackFragment", bundleOf("extraPayload" to event.feedback))
                    findNavController().popBackStack()
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }

    fun onCloseClick() {
        findNavController().popBackStack()
    }
}
