/*
 * Shows the scheduled-message edit screen in a bottom sheet that opens expanded, with Hilt
 * supplying the view model. The Compose content reads and drives that view model. The view model
 * reports back through its events flow, which the fragment collects from onViewCreated and answers
 * by closing itself on Dismiss.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmelia.common.android.collectOnStart
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import unnamed.EditScheduledMessageViewModel
import com.telmelia.feature.conversation.single.scheduledmessage.list.edit.EditScheduledMessageComposables.EditScheduledMessageScreen
import unnamed.ScheduledMessageEvent

@AndroidEntryPoint
class EditScheduledMessageDialog : Hilt_EditScheduledMessageDialog() {

    /**
     * Scoped to this fragment, so the screen and the event listener share one instance.
     */
    private val viewModel by viewModels<EditScheduledMessageViewModel>()

    // Opens fully expanded, with the peek height set to the full screen height.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // follows the view's lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EditScheduledMessageScreen(viewModel, currentComposer, 0)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner because the fragment can outlive its view.
        viewModel.events.onEach {
            when (it) {
                // Allows state loss so a late Dismiss after state is saved still closes the sheet.
                ScheduledMessageEvent.Dismiss -> dismissAllowingStateLoss()
            }
        }.collectOnStart(viewLifecycleOwner)
    }
}
