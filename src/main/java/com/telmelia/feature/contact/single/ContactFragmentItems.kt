package com.telmelia.feature.contact.single

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.telmelia.models.contact.Contact
import unnamed.PhoneNumberFormatter2
import unnamed.Generic
import unnamed.DefaultAccount
import unnamed.CallRecipient
import unnamed.ContactActionList
import unnamed.PhoneNumberId
import unnamed.ShowConversation
import unnamed.StartCall
import unnamed.startCallWithRecipients
import unnamed.copyToClipboard
import unnamed.openExternalBrowser
import unnamed.AppLogger
import unnamed.safeNavigateToUri
import unnamed.safeNavigateWithArgs
import unnamed.ToPhoneNumberChooser
import com.telmelia.feature.phone.action.NumberAction
import unnamed.CallRequest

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

/** The item sheet's choices, handled as ContactActionListener does. */
internal fun ContactFragment.collectItemActionResults() {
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
}

/** The details view model's other events: the item's actions, the call, the conversation. */
internal fun ContactFragment.showDetailsEvent(event: CallRequest) {
    when (event) {
        is ContactActionList -> showBottomSheet {
            event.actions.forEach { add(BottomSheetItem.Simple(it.itemView, R.color.gray_2, requireContext().getString(it.title), null, it.color, "contactItemActionRequestId", it)) }
        }
        is StartCall -> startCallWithRecipients(this, PhoneNumberId(event.fromPhoneNumber.id), event.toRecipients.filterIsInstance<CallRecipient>())
        is ShowConversation -> viewLifecycleOwner.lifecycleScope.launch {
            findNavController().safeNavigateToUri(Uri.parse(appDeepLinks.conversationDetails(event.id.id, null)))
        }
        else -> Unit
    }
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

