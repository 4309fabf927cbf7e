/*
 * Shows a full-height bottom sheet in which the user picks a condition for a scheduled message,
 * and returns that choice to the fragment that opened it. The screen is a Compose view tied to
 * this fragment. The view model sends actions, and onViewCreated collects them while the view is
 * alive. A DismissWithCondition action publishes the condition's name under
 * "schedule_message_condition_request_id" and then closes the sheet. DismissWithoutResult closes
 * it without publishing anything.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.DismissWithCondition
import unnamed.DismissWithoutResult
import unnamed.ScheduleMessageConditionsViewModel
import unnamed.SwitchingComposableLambda2
import unnamed.setComposeContent

@AndroidEntryPoint
class ScheduleMessageConditionsDialog : Hilt_ScheduleMessageConditionsDialog() {

    /**
     * Scoped to this dialog fragment by viewModels(), so it is kept across configuration changes
     * and dropped when the dialog is finally removed.
     */
    internal val viewModel: ScheduleMessageConditionsViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            with(behavior) {
                // Opening expanded skips the collapsed peek height, so the whole condition list is
                // visible at once.
                state = BottomSheetBehavior.STATE_EXPANDED
                // The system display height in pixels lets the sheet grow as tall as the screen
                // instead of stopping at the default cap.
                maxHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is torn down in
        // onDestroyView and not kept alive past it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setComposeContent(
            composableLambdaInstance(
                -1512958102,
                true,
                SwitchingComposableLambda2(
                    this@ScheduleMessageConditionsDialog,
                    22
                )
            ) as @Composable () -> Unit
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to viewLifecycleOwner, not the fragment, so it ends with the view
        // and is set up again when the view is recreated.
        viewModel
            .actions
            .onEach {
                when (it) {
                    is DismissWithCondition -> {
                        // The result is set before dismissing so it is queued for the listener
                        // while this fragment still exists; the receiver gets only the condition's
                        // name string and must map it back.
                        setFragmentResult(
                            "schedule_message_condition_request_id",
                            bundleOf("schedule_message_condition_payload" to it.condition.name)
                        )
                        // Dismisses even if instance state is already saved, so an action that
                        // arrives late does not throw.
                        dismissAllowingStateLoss()
                    }

                    is DismissWithoutResult -> dismissAllowingStateLoss()
                }
            }
            .collectOnStart(viewLifecycleOwner)
    }
}
