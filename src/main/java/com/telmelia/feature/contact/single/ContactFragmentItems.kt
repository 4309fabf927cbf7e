package com.telmelia.feature.contact.single

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.common.android.fragment.showSnackbarFragmentMessage
import com.telmelia.common.android.fragment.showSnackbarFragmentResource
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.telmelia.models.contact.Contact
import unnamed.PhoneNumberFormatter2
import unnamed.ContactItem2
import unnamed.DefaultAccount
import unnamed.Failure
import unnamed.copyToClipboard
import unnamed.safeNavigateToUri

/**
 * A tapped item of the contact screen: the build's plain list sheet offers the item's Copy (when it
 * has a value), Edit and Delete actions in ContactDetailsViewModel.emitContactActions' order (its
 * type's own actions, call, message, email, link, address and toggle, wait with that view model,
 * ContactFragmentWaiting.kt). The choices are handled as ContactActionListener does.
 */
internal fun ContactFragment.showItemActions(item: ContactItem2) {
    val contactId = (contactViewModel.state.value.contact as? com.telmelia.models.contact.Contact)?.id ?: return
    val parcelable = ContactItemParcelable(item.contactId, contactId, item.type.value, item.name, item.value, item.templateKey, null)
    // Registered before the sheet shows, so the choice has a receiver.
    addLifecycleCallback("contactItemActionRequestId") { bundle ->
        val action = BundleCompat.getParcelable(bundle, "payload", ContactItemAction::class.java)
        when (action?.type) {
            ContactItemAction.Type.COPY -> copyItemValue(action.parcelable)
            ContactItemAction.Type.EDIT -> showEditContactItem(action.parcelable)
            ContactItemAction.Type.DELETE -> confirmDeleteItem(contactId, item)
            else -> Unit
        }
    }
    val actions = listOfNotNull(
        ContactItemAction(ContactItemAction.Type.COPY, R.drawable.ic_menu_action_copy, R.string.copy, parcelable, false).takeIf { !item.value.isNullOrBlank() },
        ContactItemAction(ContactItemAction.Type.EDIT, R.drawable.ic_menu_action_edit, R.string.edit, parcelable, false),
        ContactItemAction(ContactItemAction.Type.DELETE, R.drawable.ic_delete, R.string.delete, parcelable, true),
    )
    showBottomSheet {
        actions.forEach { add(BottomSheetItem.Simple(it.itemView, R.color.gray_2, requireContext().getString(it.title), null, it.color, "contactItemActionRequestId", it)) }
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
 * Delete asks first (Yes deletes, No only closes); the stored item is removed and the server asked
 * (DeleteContactItemUseCase); a failure shows the retry message, as onDeleteSelected does.
 */
private fun ContactFragment.confirmDeleteItem(contactId: String, item: ContactItem2) {
    AlertDialog.Builder(requireActivity())
        .setMessage(R.string.delete_are_you_sure)
        .setPositiveButton(R.string.yes) { _, _ ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (contactViewModel.deleteContactItem(contactId, item) is Failure) showSnackbarFragmentResource(R.string.error_retry)
            }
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

/**
 * The contact's name opens its editor (the contact-property edit route, type NAME), as the
 * ContactUriAction event of ContactViewModel.onNameClicked does (both wait in the Waiting files;
 * the fragment navigates at once). A missing first name is sent as an empty string.
 */
internal fun ContactFragment.showNameEditor() {
    val contact = contactViewModel.state.value.contact as? Contact ?: return
    findNavController().safeNavigateToUri(
        Uri.parse(
            AppDeepLinks.contactPropertyEditUri(contact.id, "NAME", contact.firstName ?: "", contact.lastName, Json.encodeToString(Contact.serializer(), contact))
        )
    )
}
