package com.telmelia.feature.contact.single

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.applyWindowInsets
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.contact.single.details.ContactDetailsViewModel
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel
import com.telmelia.feature.conversation.single.thread.mention.MentionMemberSelectionViewModel
import com.telmelia.feature.legacy.bottomsheet.showBottomSheet
import com.telmelia.feature.legacy.bottomsheet.showOptionsBottomSheet
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BottomSheetList
import unnamed.ContactRecord
import unnamed.ItemValueAction
import unnamed.OpenLink
import unnamed.OpenLinkedEntity
import unnamed.ShowCallHistory
import unnamed.ShowCallHistoryAlt
import unnamed.ShowItemOptions
import unnamed.ShowMoreItem
import unnamed.ShowSettingsItem
import unnamed.UriNavigationRequest
import unnamed.handleItemAction
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.safeNavigateWithRequest
import unnamed.toJson
import unnamed.toLinkString


// The parts of ContactFragment that wait outside the build for what they use: the details tab and
// the notes tab's mentions (ContactDetailsViewModel, MentionMemberSelectionViewModel), the
// header's email action (its event and view-model handler) and the
// details' option, link and item-value events. The name editor (ContactUriAction), the delete
// confirmation (ShowDeleteConfirmation), the error and web-address events (ShowErrorItem,
// ShowExternalUrl) and the property sheet and editor (ShowAddProperty, EditContactProperty) stand in
// ContactFragment's event collectors. The fragment shows the
// contact's name and fields with ContactScreen and leaves on back; it runs these once they are back.

//   val detailsViewModel by viewModels<ContactDetailsViewModel>()
//   private val mentionViewModel by viewModels<MentionMemberSelectionViewModel>()
//
// The screen's full call:
//      ContactScreen(
//        viewModel = contactViewModel,
//        detailsViewModel = detailsViewModel,
//        notesViewModel = notesViewModel,
//        mentionViewModel = mentionViewModel,
//        onBackClick = contactViewModel::onBackClicked,
//        onSaveClick = contactViewModel::onSaveContactClicked,
//        onAddAttachmentClick = contactViewModel::onAddAttachmentClicked,
//        onNameClick = contactViewModel::onNameClicked,
//        onCallClick = contactViewModel::onCallClicked,
//        onMessageClick = contactViewModel::onMessageClicked,
//        onEmailClick = contactViewModel::onEmailClicked,
//        onOpenSourceClick = contactViewModel::onOpenSourceClicked,
//        onMoreClick = contactViewModel::onMoreClicked,
//        onTabSelected = contactViewModel::onTabSelected,
//        onItemClick = detailsViewModel::onItemClicked,
//        onCustomItemClick = detailsViewModel::onCustomItemClicked,
//      )
//    }

internal fun ContactFragment.collectWaitingEvents() {
    contactViewModel.eventFlow.onEach { event ->
      when (event) {
        // The picker, the call and the message (PhoneNumberActionYes, MessageCandidates,
        // CallActionWithContact, MessageActionWithContact) and the photo (ShowAttachmentAddItem)
        // stand in ContactFragment.
        is BottomSheetList -> {
          val items = event.list
          showBottomSheet { items }
        }
      }
    }.collectOnStart(viewLifecycleOwner)

    addLifecycleCallback("requestSelectEmail") { _, bundle ->
      contactViewModel.didSelectedEmail(bundle)
    }

    // This result only counts when isDeleteItemConfirmed accepts the data. Any other result under
    // this key is ignored.
    addLifecycleCallback("DeleteContactConfirmationDialogFragment") { _, data ->
      if (ContactDetailsViewModel.isDeleteItemConfirmed(data)) detailsViewModel.onDeleteItemConfirmed()
    }

    // The loading dialog and the collector stand in ContactFragment, with the message
    // (ShowDetailsMessage), the item editor (EditContactItem), the loading dialog (ShowLoading) and
    // the number action (StartNumberAction).
    detailsViewModel.eventFlow.onEach { action ->
      when (action) {
        is ShowItemOptions -> showOptionsBottomSheet(action.title, action.options) { option ->
          detailsViewModel.onOptionSelected(action, option)
        }
        is OpenLink -> {
          val request = UriNavigationRequest(Uri.parse(toLinkString(6, action.link, null)), null, null, false, 25)
          findNavController().safeNavigateWithRequest(request)
        }

        is ItemValueAction -> handleItemAction(action.item.id, action.value)
        is OpenLinkedEntity -> findNavController().safeNavigateToUri(
          Uri.parse(appDeepLinks.resolveEntityUri(action.id))
        )
      }
    }.collectOnStart(viewLifecycleOwner)

    addLifecycleCallback("contactPropertyActionRequestId") { _, bundle ->
      detailsViewModel.onPropertyActionResult(bundle)
    }

    addLifecycleCallback("contactItemActionRequestId") { _, bundle ->
      detailsViewModel.onItemActionResult(bundle)
    }

}

/** Called on every view creation, after observation starts. */
internal fun ContactFragment.removeNotificationsWaiting() {
    contactViewModel.removeNotifications()
}

internal fun ContactFragment.loadTabsWaiting() {
    // Items and notes reload only when the contact changes. A state update that changes only the
    // timezone doesn't reload the items with the new timezone until the contact itself changes.
    contactViewModel.state.distinctUntilChangedBy { it.contact }.onEach { state ->
      val contact = state.contact
      // Without a contact there are no items to load.
      if (contact != null) {
        detailsViewModel.loadContactItems(contact, state.timezone)
      }
      // Notes are set up only for a ContactRecord. Other contact types get details but no notes.
      // The note id from the fragment arguments is passed through on every contact change.
      if (contact is ContactRecord) {
        notesViewModel.init(lifecycle, contact, contactViewModel.args.noteId)
      }
    }.collectOnStart(viewLifecycleOwner)
  }
