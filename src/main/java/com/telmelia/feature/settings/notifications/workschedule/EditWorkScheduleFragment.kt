/*
 * Hosts the work-schedule editor as a Compose view and turns the view model's one-off actions into
 * navigation, a loading dialog and snackbars. The content is built in onCreateView, while
 * onViewCreated starts collecting actions on the view lifecycle and registers result callbacks for
 * the timezone and day-schedule pickers. Values picked on those screens come back through the
 * callbacks, and actions the view model emits are applied here.
 */
package com.telmelia.feature.settings.notifications.workschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.showSnackbar
import kotlinx.datetime.isoDayNumber
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.WorkScheduleResultHandler
import unnamed.NavigateBack
import unnamed.ShowAvailabilityPicker
import unnamed.ShowLoadingState2
import unnamed.ShowMessageAction
import unnamed.ShowTimezonePickerAction
import unnamed.ToDaySchedulePickerArgs
import unnamed.ToTimezonePickerDirections
import unnamed.safeNavigateWithArgs

@AndroidEntryPoint
class EditWorkScheduleFragment : Hilt_EditWorkScheduleFragment() {

    /**
     * Scoped to this fragment, so it survives view recreation and configuration changes and keeps
     * its state and pending actions.
     */
    val viewModel by viewModels<EditWorkScheduleViewModel>()

    // Lazily created loading dialog shown while settings are being saved
    private val loadingDialog = lazy { createLoadingDialog() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it does not outlive
            // a view torn down while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The content is given the fragment itself and is invoked as a composable with the
                // current composer.
                EditWorkScheduleContent(this@EditWorkScheduleFragment).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run here and not in onCreate, because collection is bound to viewLifecycleOwner,
        // which exists only once the view is created.
        observeActions()

        // Results returned by the picker screens
        addLifecycleCallback("TimezonePickerFragment") { WorkScheduleResultHandler(this, 0).invoke(it) }

        // Both pickers use the same handler type, told apart only by its second argument; each key
        // names the picker whose result it receives.
        addLifecycleCallback("DaySchedulePickerFragment") { WorkScheduleResultHandler(this, 1).invoke(it) }
    }

    private fun observeActions() {
        // The flow comes from a channel, so each action is handled once by this collector and is
        // not replayed after the view is recreated.
        viewModel.actionFlow.onEach { action ->
            when (action) {
                // Sent by navigateBack; leaves the editor by popping it off the back stack.
                NavigateBack -> findNavController().popBackStack()
                is ShowLoadingState2 -> setDialogVisible(loadingDialog.value, action.display)
                is ShowMessageAction -> requireView().showSnackbar(action.message)

                is ShowAvailabilityPicker -> findNavController().safeNavigateWithArgs(
                    ToDaySchedulePickerArgs(
                        screenSubtitleLabel = getString(R.string.work_schedule),
                        dayOfWeek = action.dayOfWeek.isoDayNumber,
                        isUnavailable = action.isUnavailable,
                        isUnavailableLabel = getString(R.string.unavailable),
                        startTimeHour = action.startHourMinute.hour,
                        startTimeMinute = action.startHourMinute.minute,
                        endTimeHour = action.endHourMinute.hour,
                        endTimeMinute = action.endHourMinute.minute,
                        footerLabel = getString(R.string.when_enabled_you_wont_receive_any_calls_or_notifications)
                    )
                )

                is ShowTimezonePickerAction -> findNavController().safeNavigateWithArgs(
                    ToTimezonePickerDirections(action.selectedTimezoneId)
                )
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
