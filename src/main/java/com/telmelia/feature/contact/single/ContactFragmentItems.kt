package com.telmelia.feature.contact.single

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.createLoadingDialog
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.telmelia.models.contact.Contact
import unnamed.PhoneNumberFormatter2
import unnamed.Generic
import unnamed.DefaultAccount
import unnamed.CallRecipient
import unnamed.ContactActionList
import unnamed.ContactItemHolder
import unnamed.PhoneNumberId
import unnamed.ShowConversation
import unnamed.ShowItemLoading
import unnamed.StartCall
import unnamed.TextValue4
import unnamed.startCallWithRecipients
import unnamed.copyToClipboard
import unnamed.openExternalBrowser
import unnamed.AppLogger
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.PhoneNumberValue
import unnamed.ToPhoneNumberChooser
import com.telmelia.feature.phone.action.NumberAction
import com.telmelia.feature.phone.action.ActionContactType
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import unnamed.ComposeContactWorkflowBridge
import unnamed.ShowNumberSelection

/**
 * A tapped field row of the contact screen: ContactDetailsViewModel.emitContactActions answers with the
 * row's actions (ContactActionList), which the build's plain list sheet offers. The choices are
 * handled as ContactActionListener does; its toggle waits with onCheckChanged
 * (ContactDetailsViewModelWaiting.kt). The row's title stands for the contact's name in the sheet title.
 */
internal fun ContactFragment.showItemActions(item: Generic) {
    val contactId = (contactViewModel.state.value.contact as? com.telmelia.models.contact.Contact)?.id ?: return
    detailsViewModel.emitContactActions(item.type, item.id, contactId, item.name, item.value, contactViewModel.state.value.contactName.orEmpty(), item.templateKey, null)
}

/** The details view model's events: the item sheet, the call, the conversation, messages. */
internal fun ContactFragment.collectDetailsEvents() {
    addLifecycleCallback("contactItemActionRequestId") { bundle ->
        val action = BundleCompat.getParcelable(bundle, "payload", ContactItemAction::class.java)
        when (action?.type) {
            ContactItemAction.Type.CALL -> detailsViewModel.onCallSelected(action)
            ContactItemAction.Type.MESSAGE -> detailsViewModel.onMessageSelected(action)
            ContactItemAction.Type.COPY -> copyItemValue(action.parcelable)
            ContactItemAction.Type.EDIT -> showEditContactItem(action.parcelable)
            ContactItemAction.Type.DELETE -> confirmDeleteItem(action)
            ContactItemAction.Type.EMAIL, ContactItemAction.Type.OPEN_URL, ContactItemAction.Type.OPEN_ADDRESS -> openItemValue(action)
            else -> Unit
        }
    }
    // One loading dialog for each view; the delete's loading events only toggle it.
    val loadingModal = createLoadingDialog()
    detailsViewModel.eventFlow.onEach { event ->
        when (event) {
            is ContactActionList -> showBottomSheet {
                event.actions.forEach { add(BottomSheetItem.Simple(it.itemView, R.color.gray_2, requireContext().getString(it.title), null, it.color, "contactItemActionRequestId", it)) }
            }
            // An item without a value has no actions: its editor opens.
            is ContactItemHolder -> showEditContactItem(event.contactItem)
            is TextValue4 -> showSnackbarFragmentMessage(event.value)
            is ShowItemLoading -> setDialogVisible(loadingModal, event.visible)
            is StartCall -> startCallWithRecipients(this, PhoneNumberId(event.fromPhoneNumber.id), event.toRecipients.filterIsInstance<CallRecipient>())
            is ShowConversation -> viewLifecycleOwner.lifecycleScope.launch {
                findNavController().safeNavigateToUri(Uri.parse(appDeepLinks.conversationDetails(event.id.id, null)))
            }
            // The user has several numbers: NumberActionFragment asks which to call or message from.
            is ShowNumberSelection -> findNavController().safeNavigateWithArgs(
                ComposeContactWorkflowBridge(event.action, PhoneNumberValueParcelable(event.toNumber.value, event.toNumber.type), ActionContactType.Contact)
            )
            else -> Unit
        }
    }.collectOnStart(viewLifecycleOwner)
}

internal fun ContactFragment.showPhoneNumberPicker(
    contactId: String,
    numberAction: NumberAction,
) {
    // The callback captures numberAction, so the number picked in the chooser is handled as a call
    // or a message to match the request that opened the picker.
    addLifecycleCallback("contactPhoneNumberPickerDialog") { bundle ->
        contactViewModel.handleActionWithPhoneNumber(bundle, numberAction)
    }
    findNavController().safeNavigateWithArgs(
        ToPhoneNumberChooser(contactId)
    )
}

/**
 * Calls or messages [number] as the number's sheet does (ContactDetailsViewModel: from the user's
 * number; with several user numbers it answers ShowNumberSelection, the choice of the user's number).
 */
internal fun ContactFragment.actOnNumber(action: NumberAction, number: PhoneNumberValue) {
    val contactId = (contactViewModel.state.value.contact as? Contact)?.id ?: return
    val item = ContactItemParcelable("", contactId, DefaultAccount.value, "", number.value, null, null)
    when (action) {
        NumberAction.CALL -> detailsViewModel.onCallSelected(ContactItemAction(ContactItemAction.Type.CALL, R.drawable.ic_menu_action_call, R.string.call, item, false))
        NumberAction.MESSAGE -> detailsViewModel.onMessageSelected(ContactItemAction(ContactItemAction.Type.MESSAGE, R.drawable.ic_menu_action_message, R.string.message, item, false))
    }
}

/**
 * Email, link and address open the app for them (an email app, the browser, maps); when none
 * opens, a toast tells so and the value is copied instead, as ContactActionListener does. The
 * email app is opened with a mailto: link.
 */
private fun ContactFragment.openItemValue(action: ContactItemAction) {
    val value = action.parcelable.value ?: return
    val context = requireContext()
    val (result, error) = when (action.type) {
        ContactItemAction.Type.EMAIL -> runCatching { context.startActivity(Intent(Intent.ACTION_SENDTO, "mailto:$value".toUri())) } to R.string.no_email_app
        ContactItemAction.Type.OPEN_URL -> context.openExternalBrowser(value) to R.string.error_opening_url_
        else -> runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, "https://www.google.com/maps/search/?api=1&query=${Uri.encode(value)}".toUri()))
        }.onFailure { AppLogger.logError(message = "Failure opening address: $value", throwable = it) } to R.string.error_opening_address_
    }
    if (result.isFailure) {
        showToastResource(error)
        context.copyToClipboard(value)
    }
}

/** Copy: a phone number goes in its display format; a snackbar tells what was copied. */
private fun ContactFragment.copyItemValue(item: ContactItemParcelable) {
    var value = item.value ?: return
    if (item.parseType() == DefaultAccount) {
        val formatter = PhoneNumberFormatter2()
        value = formatter.formatForDisplay(formatter.parseToE164(value))
    }
    requireContext().copyToClipboard(value)
    showSnackbarFragmentMessage(getString(R.string._copied_to_clipboard, value))
}

/**
 * Delete asks first (Yes deletes, No only closes); ContactDetailsViewModel.onDeleteSelected removes
 * the stored item and asks the server (DeleteContactItemUseCase); a failure shows the retry message.
 */
private fun ContactFragment.confirmDeleteItem(action: ContactItemAction) {
    AlertDialog.Builder(requireActivity())
        .setMessage(R.string.delete_are_you_sure)
        .setPositiveButton(R.string.yes) { _, _ ->
            detailsViewModel.onDeleteSelected(action)
        }
        .setNegativeButton(R.string.no, null)
        .show()
}

  internal fun ContactFragment.showEditContactItem(item: ContactItemParcelable) {
    lifecycleScope.launch {
      findNavController().safeNavigateToUri(
        Uri.parse(
          AppDeepLinks.contactItemEditUri(
            item.contactId,
            item.id,
            item.parseType().value,
            item.name,
            item.value,
            item.templateKey,
            item.contactJson
          )
        )
      )
    }
  }

