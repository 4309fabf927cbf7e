/*
 * Shows the schedule-message screen as a full-height bottom sheet with Compose content, and turns
 * view-model events into navigation, a fragment result or dismissal. Picks from the conditions and
 * timezone screens come back through two result listeners registered in onViewCreated. The view
 * model's event flow is collected against the view lifecycle owner, so events are tied to the
 * current view rather than the fragment. Confirming publishes a true payload under its own request
 * key before the sheet closes, so whichever fragment listens on that key is told.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback

import kotlinx.coroutines.flow.onEach

import unnamed.ActionScheduleMessageToConditions
import unnamed.ConfirmAction
import unnamed.DismissAction
import unnamed.ScheduleBundleListener
import unnamed.ScheduleMessageToTimezones
import unnamed.ShowConditions
import unnamed.ShowTimezones
import unnamed.SwitchingComposableLambda2
import unnamed.setComposeContent
import androidx.navigation.fragment.findNavController
import unnamed.safeNavigateWithArgs

class ScheduleMessageDialog : Hilt_ScheduleMessageDialog() {
    internal val viewModel by viewModels<ScheduleMessageViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.setState(3)
            // Peek height is the full screen height from the system display metrics rather than
            // the dialog's context, so the sheet shows at the size of the display from the start.
            behavior.setPeekHeight(
                Resources.getSystem().displayMetrics.heightPixels
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view and is rebuilt each time the view is recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setComposeContent(
            composableLambdaInstance(
                1627047092,
                true,
                SwitchingComposableLambda2(
                    this@ScheduleMessageDialog,
                    24
                )
            ) as @Composable () -> Unit
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners share one type; the second argument, 0 or 1, is what separates the
        // condition result from the timezone result.
        addLifecycleCallback("schedule_message_condition_request_id", ScheduleBundleListener(this, 0))

        addLifecycleCallback("timezone_request_id", ScheduleBundleListener(this, 1))

        viewModel.eventFlow.onEach {
            when (it) {
                is DismissAction -> dismissAllowingStateLoss()

                is ConfirmAction -> {
                    // The result is set before dismissing, while the fragment is still attached,
                    // because setting a fragment result needs the parent fragment manager.
                    setFragmentResult(
                        "schedule_message_request_id",
                        bundleOf("schedule_message_payload" to true)
                    )
                    // Allowing state loss lets the dismissal go ahead even if the event arrives
                    // after the fragment's state was saved.
                    dismissAllowingStateLoss()
                }

                is ShowConditions -> {
                    // A null condition name becomes an empty string, so the destination always
                    // gets a non-null selection argument.
                    findNavController().safeNavigateWithArgs(
                        ActionScheduleMessageToConditions(
                            selectedCondition = it.selectedCondition.name.orEmpty()
                        )
                    )
                }

                is ShowTimezones -> {
                    // Missing selected or recipient zones reach the destination as null ids, not
                    // as empty strings.
                    findNavController().safeNavigateWithArgs(
                        ScheduleMessageToTimezones(
                            selectedTimezoneId = it.selectedTimezoneId?.id,
                            recipientTimezoneId = it.recipientTimezoneId?.id,
                            recipientTimezoneOffset = it.recipientTimezoneOffset
                        )
                    )
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
