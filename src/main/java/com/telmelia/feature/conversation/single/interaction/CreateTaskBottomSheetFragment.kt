package com.telmelia.feature.conversation.single.interaction

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.setFragmentResult
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.telmelia.featurev2.taskcreate.NewTaskButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateTaskBottomSheetFragment : Hilt_CreateTaskBottomSheetFragment() {

    // The graph's GraphQL client, which the create-task operation runs on.
    @Inject
    lateinit var apolloClient: ApolloClient

    // The task screens' Circuit, whose phone user picker gives the new task's assignee.
    @Inject
    lateinit var circuit: Circuit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The peek height is the full display height from system resources, not from this window.
        // With skipCollapsed set, the sheet has no shorter resting height.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        with(dialog.behavior) {
            setState(3)
            skipCollapsed = true
            setPeekHeight(screenHeight)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The program's create-task sheet (NewTaskButton) in the conversation's inbox, for the
            // conversation and activity of the arguments, its assignee from the inbox's members;
            // a created task closes the sheet.
            val args = requireArguments()
            setContent {
                NewTaskButton(apolloClient, args.getString("initialInboxId"), args.getString("conversationId"), args.getString("activityId"), circuit) { dismiss() }
            }
        }

    /**
     * A result is sent on every dismissal, whether it comes from the screen's onDismiss callback,
     * a swipe or back. The bundle is empty because listeners only need the signal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            "createTaskDismissed",
            Bundle(0),
        )
    }
}
