/*
 * Shows the flexible-update dialog. When its content first composes, it binds the view model and
 * starts listening for actions. It then draws the screen from the view model's state flow. Both
 * buttons close the dialog themselves, and the action stream can also close it or show a toast.
 */
package com.telmelia.thirdparty.inappupdate

import activity.ActivityHolder
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.common.logger.Logger
import com.telmelia.sharedui.composables.dialog.BaseComposeMaterialScope
import dialogs.BaseFragmentComposeDialog
import dialogs.DismissDialog
import dialogs.ShowToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Dialog fragment for flexible in-app updates.
 * Shows a dialog that allows the user to either update now or dismiss.
 */
class FlexibleUpdateDialogFragment : BaseFragmentComposeDialog() {
    val viewModel: FlexibleUpdateViewModel by viewModels()

    @Composable
    override fun BaseComposeMaterialScope.DialogContent() {
        // Keyed on Unit, so binding and action collection start when the content enters
        // composition, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.bind()
            observeActions()
        }
        // Confirm hands the current activity to the view model before dismissing; dismiss only
        // logs a count and closes.
        FlexibleUpdateDialogScreen(
            state = viewModel.uiStateFlow,
            onConfirm = {
                viewModel.onUpdateClicked(ActivityHolder(this@DialogContent.requireActivity()))
                this@DialogContent.dismiss()
            },
            onDismiss = {
                Logger.logCount("in_app_flexible_dismiss_clicked")
                this@DialogContent.dismiss()
            },
        )
    }

    private fun observeActions() {
        // Collection runs in the fragment's lifecycleScope rather than the effect's scope, so it
        // keeps running after the effect is cancelled.
        viewModel.actions.onEach { action ->
            when (action) {
                is DismissDialog -> dismiss()
                is ShowToast -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
            }
        }.launchIn(lifecycleScope)
    }
}
