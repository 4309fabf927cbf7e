package unnamed

import com.telmelia.feature.contact.single.ContactScreenState.Tab

data class ContactScreenState(
    val contact: AvatarSource?,
    val contactName: String?,
    val company: String?,
    val isEditableMode: Boolean,
    val isAvatarUploading: Boolean,
    val isCallButtonEnabled: Boolean,
    val isMessageButtonEnabled: Boolean,
    val isEmailButtonEnabled: Boolean,
    val isSaveButtonVisible: Boolean,
    val isNewContact: Boolean,
    val selectedTab: Tab
) {
    val isEditable: Boolean = isEditableMode
    /**
     * False when contact is null, is not a Contact, or has a null or blank name.
     */
    val hasName: Boolean = !(contact as? Contact)?.name.isNullOrBlank()
}
