/*
 * Serves as a fragment-result callback: each Bundle it receives goes, with the fragment's context
 * and the injected collaborators, to onAttachmentSelected inside a coroutine on the fragment's
 * lifecycle scope. The listener then unregisters itself for the "REQUEST_ADD_ATTACHMENT" key.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.telmelia.feature.conversation.command

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.feature.legacy.onAttachmentSelected
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ContactNotesActions
import androidx.fragment.app.clearFragmentResultListener
import androidx.lifecycle.lifecycleScope

class AddAttachmentResultListener(
  private val fragment: Fragment,
  private val attachmentSource: ContactNotesActions,
  private val inboxUseCase: CopyAttachmentsToCacheUseCase,
  private val attachmentStore: AnalyticsTracker,
) : (Bundle) -> Unit {
  override fun invoke(bundle: Bundle) {
    fragment.lifecycleScope.launch {
      onAttachmentSelected(
        attachmentStore,
        attachmentSource,
        fragment.requireContext(),
        bundle,
        inboxUseCase,
      )
    }
    // This runs as soon as the coroutine is launched, not when it finishes, so one registration
    // handles at most one result.
    fragment.clearFragmentResultListener("REQUEST_ADD_ATTACHMENT")
  }
}
