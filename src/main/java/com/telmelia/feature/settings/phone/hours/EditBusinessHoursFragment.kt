/*
 * Hosts the Compose screen for editing a phone number's business hours and turns the view model's
 * one-shot actions into back navigation, a loading dialog, snackbars and navigation to picker
 * screens. The timezone and day-schedule pickers return their results through lifecycle callbacks
 * keyed by the picker's name. Those results go to the view model, which saves them, and the screen
 * then redraws from the updated state. Action collection and the picker callbacks are both set up
 * in onViewCreated, after the Compose view exists.
 */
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
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.settings.picker.schedule.DayScheduleParcelable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.currentComposer
import kotlinx.datetime.isoDayNumber
import unnamed.NavigateBack
import unnamed.ShowAvailabilityPicker
import unnamed.ShowMessageAction
import unnamed.ShowLoadingState2
import unnamed.ShowTimezonePickerAction
import unnamed.ShowVoicemailAction
import unnamed.ToDaySchedulePickerArgs
import unnamed.ToTimezonePickerDirections
import unnamed.ToVoicemailSettings
import unnamed.safeNavigateWithArgs

@AndroidEntryPoint
class EditBusinessHoursFragment : Hilt_EditBusinessHoursFragment() {

    /**
     * Scoped to this fragment, so the Compose content and the picker callbacks below share one
     * view model instance.
     */
    val viewModel by viewModels<EditBusinessHoursViewModel>()

    /**
     * Built the first time a ShowLoadingState2 action reaches it, then reused to show or hide the
     * dialog on every later one.
     */
    val loadingDialog by lazy { createLoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, not when the fragment
        // is, so a fragment kept on the back stack does not keep a composition for a view it no
        // longer has.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The content gets the fragment itself and is called directly with the current
            // composer and a zero second argument.
            EditBusinessHoursContent(this@EditBusinessHoursFragment).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // actionFlow comes from a channel through receiveAsFlow, so each action is handled once,
        // by one collector. Collection is bound to viewLifecycleOwner rather than the fragment, so
        // it follows the view's lifetime.
        viewModel.actionFlow
            .onEach { action ->
                when (action) {
                    // NavigateBack is matched by equality rather than by type, unlike the other
                    // branches.
                    NavigateBack -> findNavController().popBackStack()
                    is ShowLoadingState2 -> setDialogVisible(loadingDialog, action.display)
                    is ShowMessageAction -> showSnackbarFragmentMessage(action.message)

                    is ShowAvailabilityPicker -> {
                        // The weekday goes out as its ISO number (Monday 1 through Sunday 7), and
                        // each time is split into hour and minute. The picker's answer comes back
                        // as a DayScheduleParcelable through the callback registered below.
                        findNavController().safeNavigateWithArgs(
                            ToDaySchedulePickerArgs(
                                screenSubtitleLabel = getString(R.string.business_hours),
                                dayOfWeek = action.dayOfWeek.isoDayNumber,
                                isUnavailable = action.isUnavailable,
                                isUnavailableLabel = getString(R.string.closed_all_day),
                                startTimeHour = action.startHourMinute.hour,
                                startTimeMinute = action.startHourMinute.minute,
                                endTimeHour = action.endHourMinute.hour,
                                endTimeMinute = action.endHourMinute.minute,
                                footerLabel = getString(
                                    R.string.when_enabled_all_incoming_calls_will_go_straight_to_voicemail,
                                ),
                            ),
                        )
                    }

                    is ShowTimezonePickerAction ->
                        findNavController().safeNavigateWithArgs(
                            ToTimezonePickerDirections(action.selectedTimezoneId),
                        )

                    is ShowVoicemailAction ->
                        findNavController().safeNavigateWithArgs(
                            ToVoicemailSettings(action.phoneNumberId),
                        )
                }
            }
            .collectOnStart(viewLifecycleOwner)

        // The key and the "extraPayload" entry must match what the timezone picker puts in its
        // result; when the string is missing, nothing is sent to the view model.
        addLifecycleCallback("TimezonePickerFragment") { bundle ->
            bundle.getString("extraPayload")?.let { timezoneId ->
                viewModel.onTimezoneSelected(timezoneId)
            }
        }
        // Same contract for the day picker: a missing or unreadable parcelable is ignored, and a
        // present one is saved for the day it names.
        addLifecycleCallback("DaySchedulePickerFragment") { bundle ->
            bundle.getParcelable<DayScheduleParcelable>("extraPayload")?.let { daySchedule ->
                viewModel.onDayOfWeekScheduleSelected(daySchedule)
            }
        }
    }
}
