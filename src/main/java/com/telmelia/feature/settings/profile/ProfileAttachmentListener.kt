/*
 * Reads the first picked attachment Uri from a fragment result and, if one is present, passes its
 * string form to onAttachmentSelected in the view model's scope. The "REQUEST_ADD_ATTACHMENT"
 * listener is cleared afterwards even when no attachment was found.
 */
package com.telmelia.feature.settings.profile

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileAttachmentListener(private val fragment: ProfileSettingsFragment): (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        if (bundle.containsKey("ARG_ATTACHMENT_RESULT")) {
            val attachments = bundle.getParcelableArray("ARG_ATTACHMENT_RESULT")
            // A missing or empty array gives null, and nothing is launched; a non-Uri element
            // makes the cast throw.
            val result = attachments
                ?.map { it as Uri }
                ?.map { it.toString() }
                ?.firstOrNull()
            if (result != null) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    onAttachmentSelected(viewModel, result)
                }
            }
        }
        fragment.clearFragmentResultListener("REQUEST_ADD_ATTACHMENT")
    }
}
