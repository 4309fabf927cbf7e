package com.telmelia.feature.contact.single

import android.net.Uri
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.fragment.addLifecycleCallback
import com.telmelia.feature.alert.showBottomSheet
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.telmelia.models.contact.Contact
import unnamed.ContactItem2
import unnamed.safeNavigateToUri

/**
 * A tapped item of the contact screen: the build's plain list sheet offers the item's Edit action
 * (ContactDetailsViewModel.emitContactActions' EDIT; its call, message, copy and delete actions
 * wait with that view model, ContactFragmentWaiting.kt). Edit opens the item's editor.
 */
internal fun ContactFragment.showItemActions(item: ContactItem2) {
    val contactId = (contactViewModel.state.value.contact as? com.telmelia.models.contact.Contact)?.id ?: return
    val parcelable = ContactItemParcelable(item.contactId, contactId, item.type.value, item.name, item.value, item.templateKey, null)
    // Registered before the sheet shows, so the choice has a receiver.
    addLifecycleCallback("contactItemActionRequestId") { bundle ->
        val action = BundleCompat.getParcelable(bundle, "payload", ContactItemAction::class.java)
        if (action?.type == ContactItemAction.Type.EDIT) showEditContactItem(action.parcelable)
    }
    val edit = ContactItemAction(ContactItemAction.Type.EDIT, R.drawable.ic_menu_action_edit, R.string.edit, parcelable, false)
    showBottomSheet {
        add(BottomSheetItem.Simple(edit.itemView, R.color.gray_2, requireContext().getString(edit.title), null, edit.color, "contactItemActionRequestId", edit))
    }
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
