/*
 * Shows the upgrade-to-premium content as a dialog pinned to the bottom of the screen with the
 * RoundedCornersDialog theme. Its view is a ComposeView, and the composable closes the fragment
 * through its onDismiss callback.
 */
package com.telmelia.feature.call.ongoing

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.telmelia.R
import unnamed.UpgradeToPremiumDialog
import unnamed.setComposeContent

class UpgradeToPremiumDialogFragment : DialogFragment() {
    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, in which case the default position is kept.
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setComposeContent {
                // dismiss() closes this DialogFragment rather than only hiding the composable.
                UpgradeToPremiumDialog(onDismiss = { dismiss() })
            }
        }
}
