/*
 * Shows the day schedule picker as a Compose view and turns view model actions into navigation.
 * The view model comes from Hilt's viewModels() delegate. onCreateView builds the composition.
 * onViewCreated then registers a pause listener on the view lifecycle and collects actions, where
 * Close pops the back stack.
 */
package com.telmelia.feature.settings.picker.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DaySchedulePauseListener
import unnamed.DaySchedulePickerAction

@AndroidEntryPoint
internal class DaySchedulePickerFragment : Hilt_DaySchedulePickerFragment() {

    val viewModel: DaySchedulePickerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment view's lifecycle is destroyed, not merely
            // until the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DaySchedulePickerContent(this@DaySchedulePickerFragment).invoke(currentComposer, 0)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so each recreated view gets its own listener.
        viewLifecycleOwner.lifecycle.addObserver(DaySchedulePauseListener(this))

        viewModel.actions.onEach { action ->
            when (action) {
                DaySchedulePickerAction.Close -> findNavController().popBackStack()
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
