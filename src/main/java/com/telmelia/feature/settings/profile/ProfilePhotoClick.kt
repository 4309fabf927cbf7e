package com.telmelia.feature.settings.profile

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.telmelia.common.AddAttachmentDeepLinkBlock
import com.telmelia.common.android.fragment.addLifecycleCallback
import unnamed.ProfileSettingsViewModel
import unnamed.safeNavigateToUri

/**
 * The profile photo tap (ItemClickHandler 13, whose body stands in
 * LambdaDispatcher4): the listener for the picked photo is registered, then the attachment sheet
 * opens with the view model's attachment types. The sheet's result goes to ProfileAttachmentListener.
 */
internal fun openProfilePhotoPicker(fragment: ProfileSettingsFragment) = (fragment).run {
                addLifecycleCallback("REQUEST_ADD_ATTACHMENT", ProfileAttachmentListener(this))

                val vm = (this.viewModel as ProfileSettingsViewModel)

                // Each attachment type is mapped and the results are joined with "&". With no
                // types, the URI ends at "?".
                val uri = Uri.parse(
                    "quo://attachment/add?" + vm.attachmentTypes
                        .joinToString(separator = "&", transform = AddAttachmentDeepLinkBlock)
                )

                findNavController().safeNavigateToUri(uri)
                Unit

}

/** The picked photo's path, handed to the view model (the call form ProfileAttachmentListener uses). */
internal fun onAttachmentSelected(viewModel: ProfileSettingsViewModel, filePath: String) {
    viewModel.onAttachmentSelected(filePath)
}
