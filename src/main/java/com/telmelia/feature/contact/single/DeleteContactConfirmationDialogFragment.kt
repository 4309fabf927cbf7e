/*
 * Asks the user to confirm deleting a contact in a Compose alert dialog hosted by this fragment,
 * and reports the answer as a fragment result. The Yes button runs DeleteDismissTrue, which sends
 * true. The No button runs DeleteDismissFalseAlt and a dismiss request runs DeleteDismissFalse,
 * and both of these send false. Each of the three callbacks publishes its result before it
 * dismisses the fragment.
 */
package com.telmelia.feature.contact.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.telmelia.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteContactConfirmationDialogFragment : Hilt_DeleteContactConfirmationDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the dialog
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    OpenPhoneAlertDialog(
                        confirmText = stringResource(R.string.yes),
                        onConfirmClick = DeleteDismissTrue(this@DeleteContactConfirmationDialogFragment),
                        onDismissRequest = DeleteDismissFalse(this@DeleteContactConfirmationDialogFragment),
                        dismissText = stringResource(R.string.no),
                        onDismissClick = DeleteDismissFalseAlt(this@DeleteContactConfirmationDialogFragment),
                        title = "Delete Contact",
                        body = "Are you sure you want to delete this contact?"
                    )
                }
            }
        }
    }
}
