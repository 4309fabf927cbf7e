/*
 * Shows the call-quality rating screen as a Compose dialog and reacts to its view model's events.
 * A plain dismiss event closes the dialog. A result event first posts the chosen option through
 * the activity's fragment manager, then closes the dialog. Events are collected via
 * collectOnStart, bound to the view lifecycle owner.
 */
package com.telmelia.feature.rating.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissAction
import unnamed.DismissWithResult2

@AndroidEntryPoint
class CallQualityRatingDialogFragment : Hilt_CallQualityRatingDialogFragment() {

    /**
     * The lazy holder creates the view model only on its first value read, scoped to this
     * fragment's view model store.
     */
    @JvmField
    val viewModel = ViewModelLazy(CallQualityRatingViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext())
            .apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    CallQualityRatingContent(this@CallQualityRatingDialogFragment).invoke(currentComposer, 0)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value.eventFlow
            .onEach { action ->
                when (action) {
                    is DismissAction -> dismissAllowingStateLoss()
                    is DismissWithResult2 -> {
                        // The result goes to the activity's fragment manager, so only a listener
                        // registered there for this key receives it, with the option under
                        // "extraPayload".
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "CallQualityRatingFragment",
                            bundleOf(
                                "extraPayload" to action.option
                            )
                        )
                        // Allowing state loss lets the dismissal go ahead even after the fragment
                        // state has been saved.
                        dismissAllowingStateLoss()
                    }
                }
            }
            .collectOnStart(viewLifecycleOwner)
    }
}
