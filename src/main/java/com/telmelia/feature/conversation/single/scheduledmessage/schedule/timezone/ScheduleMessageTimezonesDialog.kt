/*
 * Shows a full-height bottom sheet in which the user picks a timezone, and returns the chosen id
 * to the fragment that opened it. The Compose screen gets this dialog's ScheduleTimezoneViewModel.
 * The view model's eventFlow is collected for the life of the view. When a DismissWithTimezone
 * event arrives, its timezone id is published under "timezone_request_id" and the sheet closes.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissWithTimezone
import unnamed.ScheduleTimezoneViewModel

@AndroidEntryPoint
class ScheduleMessageTimezonesDialog : Hilt_ScheduleMessageTimezonesDialog() {

    internal val timezoneViewModel: ScheduleTimezoneViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
                // System display height as maxHeight lets a long timezone list fill the screen
                // rather than stopping at the default sheet limit.
                maxHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed in step with the fragment's view lifecycle, not on window
        // detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The screen and this dialog share one view model instance, so events the screen
            // triggers reach the collector below.
            ScheduleMessageTimezoneScreen(timezoneViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timezoneViewModel
            .eventFlow
            .onEach {
                // Only DismissWithTimezone is handled; any other event type on eventFlow passes
                // through with no effect.
                when (it) {
                    is DismissWithTimezone -> {
                        // Sets the result before dismiss() so the caller's listener receives the
                        // timezone id under "timezone_payload".
                        setFragmentResult(
                            "timezone_request_id",
                            bundleOf("timezone_payload" to it.timezoneId)
                        )
                        dismiss()
                    }
                }
            }
            .collectOnStart(viewLifecycleOwner)
    }
}
