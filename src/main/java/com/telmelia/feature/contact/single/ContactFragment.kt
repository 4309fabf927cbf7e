/*
 * Shows one contact and turns what its view models emit into navigation, sheets, dialogs and
 * messages. onCreateView builds a Compose screen from ContactViewModel state and the rows held by
 * ContactDetailsViewModel. onViewCreated then collects the event flows of both view models against
 * the view lifecycle and registers result callbacks keyed by the request strings that the sheets
 * and the delete dialog send back. It also makes the details rows follow each new contact. Only
 * after all of this does it start observing the contact, so the first contact and its events
 * already have listeners.
 */
package com.telmelia.feature.contact.single

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.applyWindowInsets
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.feature.contact.ContactPropertyParcelable
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.contact.single.details.ContactDetailsViewModel
import com.telmelia.feature.contact.single.notes.ContactNotesTab
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel
import com.telmelia.feature.contact.single.property.add.AddPropertyBottomSheetFragment
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.models.contact.Contact
import com.telmelia.models.parcelable.StringParcelable
import com.telmelia.navigation.InternalDeepLinks
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.telmelia.feature.phone.action.NumberAction
import com.telmelia.feature.phone.action.ActionContactType
import unnamed.ComposeContactWorkflowBridge
import unnamed.EditContactItem
import unnamed.ShowDetailsMessage
import unnamed.ShowItemLoading as ShowLoading
import unnamed.StartNumberAction
import unnamed.item
import unnamed.message
import unnamed.numberAction
import unnamed.phoneNumber
import unnamed.toParcelable
import unnamed.ActionDirections
import unnamed.CallActionWithContact
import unnamed.ContactUriAction
import unnamed.EditContactProperty
import unnamed.ShowAddProperty
import unnamed.ShowErrorItem
import unnamed.ShowExternalUrl
import unnamed.copyToClipboard
import unnamed.openExternalBrowser
import unnamed.MessageActionWithContact
import unnamed.MessageCandidates
import unnamed.PhoneNumberActionYes
import unnamed.ShowAttachmentAddItem
import unnamed.ShowCallHistory
import unnamed.ShowCallHistoryAlt
import unnamed.ShowDeleteConfirmation
import unnamed.ShowMoreItem
import unnamed.ShowSettingsItem
import unnamed.contactPropertyEditUri
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.toJson

/**
 * The contact screen (AppDeepLinks' legacy contact route). What waits outside the build is in
 * ContactFragmentWaiting.kt.
 */
@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

  /**
   * Hilt fills this before the view exists; it builds the property-edit deep links for both the
   * name editor and the details editor.
   */
  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  /**
   * Each view model is created lazily on first read and scoped to this fragment, so it outlives
   * view recreation on the back stack.
   */
  internal val contactViewModel by viewModels<ContactViewModel>()
  val notesViewModel by viewModels<ContactNotesViewModel>()
  internal val detailsViewModel by viewModels<ContactDetailsViewModel>()

  @Suppress("LongMethod")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = ComposeView(requireContext())
    // Disposes the composition with the view's lifecycle rather than the fragment's, so a fragment
    // kept on the back stack drops its UI with its view.
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    view.setContent {
      // The rows of the details tab come from the details view model (GetContactDetailUseCase).
      val detailItems by detailsViewModel.detailItems.collectAsState()
      // Before the first load the details flow holds null, which orEmpty turns into an empty list
      // of rows. The add button does nothing while the state's contact is not a stored Contact.
      ContactScreen(
        viewModel = contactViewModel,
        detailItems = detailItems.orEmpty(),
        onBackClick = contactViewModel::onBackClicked,
        onMoreClick = contactViewModel::onMoreClicked,
        onItemClick = ::showItemActions,
        onAddClick = { (contactViewModel.state.value.contact as? Contact)?.let { showAddPropertySheet(it.id) } },
        onNameClick = contactViewModel::onNameClicked,
        onTabSelected = contactViewModel::onTabSelected,
        notesContent = { ContactNotesTab(this) },
        onCallClick = contactViewModel::onCallClicked,
        onMessageClick = contactViewModel::onMessageClicked,
        onSaveClick = contactViewModel::onSaveContactClicked,
        onAvatarClick = contactViewModel::onAvatarClicked,
      )
    }
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    applyWindowInsets(view)
    // The event flow is collected with the view lifecycle owner, so collection is tied to the
    // view and not to the fragment instance.
    contactViewModel.eventFlow.onEach { event ->
      when (event) {
        // Pops back to the previous destination; ShowSettingsItem below does the same.
        ShowCallHistory -> findNavController().popBackStack()
        // Reports a failed delete without leaving the screen.
        ShowCallHistoryAlt -> showSnackbarFragmentResource(R.string.delete_contact_failed)
        ShowSettingsItem -> findNavController().popBackStack()
        ShowAttachmentAddItem -> {
          // The result callback is registered before navigating, so the attachment screen's answer
          // under this key reaches onAttachmentResult.
          addLifecycleCallback("REQUEST_ADD_ATTACHMENT") { _, bundle ->
            contactViewModel.onAttachmentResult(bundle)
          }
          findNavController().safeNavigateToUri(
            Uri.parse(
              "quo://attachment/add?" + contactViewModel.attachmentTypes
                .map { InternalDeepLinks.AttachmentType.fromCode(it.code) }
                .joinToString("&") { it.queryParameter }
            )
          )
        }
        // Several numbers: the picker asks which (ContactFragmentItems.kt); the number is then
        // called or messaged from the user's number NumberActionFragment asks for.
        is PhoneNumberActionYes -> showPhoneNumberPicker(event.contactId, NumberAction.CALL)
        is CallActionWithContact -> findNavController().safeNavigateWithArgs(
          ComposeContactWorkflowBridge(NumberAction.CALL, event.phoneNumber.toParcelable(), event.contactType)
        )

        is MessageCandidates -> showPhoneNumberPicker(event.contactId, NumberAction.MESSAGE)
        is MessageActionWithContact -> findNavController().safeNavigateWithArgs(
          ComposeContactWorkflowBridge(NumberAction.MESSAGE, event.phoneNumber.toParcelable(), event.contactType)
        )

        is ContactUriAction -> {
          val contact = event.contact
          // Opens the property editor on the type "NAME". A null first name is sent as an empty
          // string, the last name as it is, and the whole contact as JSON.
          findNavController().safeNavigateToUri(
            Uri.parse(
              appDeepLinks.contactPropertyEditUri(
                contact.id,
                "NAME",
                contact.firstName ?: "",
                contact.lastName,
                contact.toJson()
              )
            )
          )
        }

        // The dialog's answer comes back through the "DeleteContactConfirmationDialogFragment"
        // callback registered below.
        ShowDeleteConfirmation -> findNavController().safeNavigateWithArgs(
          ActionDirections(R.id.toDeleteContactConfirmationDialog)
        )

        is ShowMoreItem -> {
          // The id is read once, so both sheet items carry the same contact in their
          // StringParcelable payload. Their request keys match the callbacks registered below.
          val contactId = event.contact.id
          // Add a property, then Delete (destructive); both carry the contact's id.
          showBottomSheet {
            add(BottomSheetItem.Simple(R.drawable.ic_add, R.color.gray_2, requireContext().getString(R.string.add_a_property), null, false, "requestAddContactProperty", StringParcelable(contactId)))
            add(BottomSheetItem.Simple(R.drawable.ic_delete, R.color.gray_2, requireContext().getString(R.string.delete), null, true, "requestDeleteContact", StringParcelable(contactId)))
          }
        }

        is ShowErrorItem -> showSnackbarFragmentMessage(event.message)
        is ShowExternalUrl -> {
          // The browser call returns a Result. Only on failure is a toast shown, and the address
          // is copied to the clipboard.
          if (openExternalBrowser(requireContext(), event.url).exceptionOrNull() != null) {
            showToastResource(R.string.error_opening_url_)
            copyToClipboard(requireContext(), event.url)
          }
        }
      }
    }.collectOnStart(viewLifecycleOwner)

    // The add-property sheet opens over the screen for the contact of the payload, with the shown
    // contact's JSON (none when the contact is not a stored Contact).
    addLifecycleCallback("requestAddContactProperty") { bundle ->
      val payload = BundleCompat.getParcelable(bundle, "payload", StringParcelable::class.java) ?: return@addLifecycleCallback
      // The payload's value is the contact id. A result without a payload is ignored.
      showAddPropertySheet(payload.value)
    }
    // The sheet's Delete asks first (ShowDeleteConfirmation opens
    // DeleteContactConfirmationDialogFragment); only its Yes (extraPayload true, as
    // ContactResultListener reads it) deletes the contact.
    addLifecycleCallback("requestDeleteContact") {
      // This does not delete yet; the deletion runs only from the confirmation callback that
      // follows.
      contactViewModel.onDeleteClicked()
    }
    addLifecycleCallback("DeleteContactConfirmationDialogFragment") { result ->
      if (result.getBoolean("extraPayload", false)) {
        // The confirmation is a destination over this screen: it goes first, so the delete's
        // popBackStack leaves this screen, however soon the delete ends.
        findNavController().popBackStack(R.id.contactFragment, false)
        contactViewModel.deleteContact()
      }
    }

    // One dialog per view, shared by every ShowLoading event, which only toggles its visibility.
    val loadingModal = createLoadingDialog()
    detailsViewModel.eventFlow.onEach { action ->
      when (action) {
        is ShowDetailsMessage -> showSnackbarFragmentMessage(action.message)
        is ShowAddProperty -> {
          // Unlike showAddPropertySheet, the id and JSON come from the event itself, not from the
          // current state.
          val fragment = AddPropertyBottomSheetFragment()
          fragment.arguments = bundleOf(
            "extra_contact_id" to action.contactId,
            "extra_contact_json" to action.contactJson
          )
          // Uses the same tag as showAddPropertySheet, so both paths show the sheet under one
          // name.
          fragment.show(childFragmentManager, AddPropertyBottomSheetFragment::class.java.name)
        }

        is EditContactProperty -> showEditContactProperty(action.property)
        is EditContactItem -> showEditContactItem(action.item)
        is ShowLoading -> setDialogVisible(loadingModal, action.visible)
        is StartNumberAction -> {
          // Always passes ActionContactType.Contact, whereas the header's call and message events
          // carry their own contact type.
          val phoneNumber = action.phoneNumber.toParcelable()
          findNavController().safeNavigateWithArgs(
            ComposeContactWorkflowBridge(action.numberAction, phoneNumber, ActionContactType.Contact)
          )
        }
        // The item's actions, the call and the conversation: ContactFragmentItems.kt.
        else -> showDetailsEvent(action)
      }
    }.collectOnStart(viewLifecycleOwner)
    // The item sheet's choices: ContactFragmentItems.kt.
    collectItemActionResults()

    // The details view model follows the shown contact (loadTabsWaiting in
    // ContactFragmentWaiting.kt).
    contactViewModel.state.distinctUntilChangedBy { it.contact }.onEach { state ->
      state.contact?.let { detailsViewModel.loadContactItems(it, state.isEditableMode) }
    }.collectOnStart(viewLifecycleOwner)

    // Starts observing the contact or the member, depending on the view type
    contactViewModel.observeContactOrMember()
  }

  private fun showEditContactProperty(property: ContactPropertyParcelable) {
    // Navigation runs in a coroutine on the fragment's lifecycle scope rather than the view's, so
    // it is cancelled only when the fragment is destroyed.
    lifecycleScope.launch {
      // The enum name of the property type becomes the type segment, as "NAME" does for the
      // header. The secondary value may be null and is passed unchanged.
      findNavController().safeNavigateToUri(
        Uri.parse(
          appDeepLinks.contactPropertyEditUri(
            property.contactId,
            property.type.name,
            property.value,
            property.secondaryValue,
            property.contactJson
          )
        )
      )
    }
  }

  /** The add-property sheet for the contact [contactId], with the shown contact's JSON. */
  internal fun showAddPropertySheet(contactId: String) {
    // The JSON always describes the contact currently in state, even when contactId comes from a
    // sheet payload. It is null when the state's contact is not a stored Contact.
    val contact = contactViewModel.state.value.contact as? Contact
    AddPropertyBottomSheetFragment().apply {
      // Contact.serializer() encodes through kotlinx.serialization, so the sheet receives the same
      // JSON shape on every call.
      arguments = bundleOf("extra_contact_id" to contactId, "extra_contact_json" to contact?.let { Json.encodeToString(Contact.serializer(), it) })
    }.show(childFragmentManager, AddPropertyBottomSheetFragment::class.java.name)
  }
}
