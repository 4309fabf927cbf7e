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
import unnamed.SearchFilterState
import unnamed.sendFragmentResult
import com.telmelia.navigation.CreateTaskScreen

class CreateTaskBottomSheetFragment : Hilt_CreateTaskBottomSheetFragment() {

    var sheetHelper: SearchFilterState? = null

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
            setContent {
                CreateTaskScreen(onDismiss = { dismiss() })
            }
        }

    /**
     * A result is sent on every dismissal, whether it comes from the screen's onDismiss callback,
     * a swipe or back. The bundle is empty because listeners only need the signal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sendFragmentResult(
            "createTaskDismissed",
            Bundle(0),
        )
    }
}
