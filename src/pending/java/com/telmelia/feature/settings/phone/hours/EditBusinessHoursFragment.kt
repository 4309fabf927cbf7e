package com.telmelia.feature.settings.phone.hours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.onResult
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.settings.picker.schedule.DayScheduleParcelable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.FragmentLazy
import unnamed.LoadingDialog
import unnamed.NavigateUpAction
import unnamed.ShowAvailabilityPicker
import unnamed.ShowErrorAction
import unnamed.ShowLoading
import unnamed.ShowTimezonePicker
import unnamed.ShowVoicemailAction
import unnamed.ToDaySchedulePickerArgs
import unnamed.ToTimezonePickerArgs
import unnamed.ToVoicemailSettings
import unnamed.dayOfWeekIndex
import unnamed.safeNavigateWithArgs

/**
 * Hosts the business-hours editor as Compose content, turns view model actions into navigation,
 * dialogs and snackbars, and forwards picker results back to the view model.
 */
@AndroidEntryPoint
class EditBusinessHoursFragment : Hilt_EditBusinessHoursFragment() {

    val viewModel by viewModels<EditBusinessHoursViewModel>()

    /**
     * Built on first use, because requireContext() only succeeds once the fragment is attached.
     */
    val loadingDialog: LoadingDialog by FragmentLazy(this) { LoadingDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed and rebuilt when the fragment returns from the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            EditBusinessHoursContent(
                uiState = viewModel.uiState,
                onBackClick = viewModel::onBackClicked,
                onEnabledChange = viewModel::onEnabledChanged,
                onVoicemailClick = viewModel::onSendVoiceMailRequest,
                onTimezoneClick = viewModel::changeTimezoneLabel,
                onDayOfWeekClick = viewModel::changeDayOfWeekSchedule,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Actions come from a channel, so each one is handled once; collecting against
        // viewLifecycleOwner keeps navigation from running against a destroyed view.
        viewModel.actionFlow
            .onEach { action ->
                when (action) {
                    NavigateUpAction -> findNavController().popBackStack()
                    is ShowLoading -> setDialogVisible(loadingDialog, action.display)
                    is ShowErrorAction -> showSnackbarFragmentMessage(action.message)

                    is ShowAvailabilityPicker -> {
                        // Hour and minute travel as separate primitive arguments, and the labels
                        // are resolved from resources here so the picker shows business-hours
                        // wording.
                        findNavController().safeNavigateWithArgs(
                            ToDaySchedulePickerArgs(
                                title = getString(R.string.business_hours),
                                dayOfWeek = action.dayOfWeek.dayOfWeekIndex,
                                isUnavailable = action.isUnavailable,
                                unavailabilityLabel = getString(R.string.closed_all_day),
                                startHour = action.startHourMinute.hour,
                                startMinute = action.startHourMinute.minute,
                                endHour = action.endHourMinute.hour,
                                endMinute = action.endHourMinute.minute,
                                hiddenFeatureNote = getString(
                                    R.string.when_enabled_all_incoming_calls_will_go_straight_to_voicemail,
                                ),
                            ),
                        )
                    }

                    is ShowTimezonePicker ->
                        findNavController().safeNavigateWithArgs(
                            ToTimezonePickerArgs(action.selectedTimezoneId),
                        )

                    is ShowVoicemailAction ->
                        findNavController().safeNavigateWithArgs(
                            ToVoicemailSettings(action.phoneNumberId),
                        )
                }
            }
            .collectOnStart(viewLifecycleOwner)

        // The request key and the "extraPayload" key must match what the picker sets; a result
        // without a payload is ignored.
        onResult("TimezonePickerFragment") { bundle ->
            bundle.getString("extraPayload")?.let { timezoneId ->
                viewModel.onTimezoneSelected(timezoneId)
            }
        }
        // A missing or null DayScheduleParcelable leaves the schedule unchanged.
        onResult("DaySchedulePickerFragment") { bundle ->
            bundle.getParcelable<DayScheduleParcelable>("extraPayload")?.let { daySchedule ->
                viewModel.onDayOfWeekScheduleSelected(daySchedule)
            }
        }
    }
}
