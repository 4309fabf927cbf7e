package unnamed

import com.telmelia.models.contact.Contact

/** The contact screen's state; a new screen starts with no contact, everything off, on its details tab. */
data class ContactScreenState(
    val contact: AvatarSource? = null,
    val contactName: String? = null,
    val company: String? = null,
    val isEditableMode: Boolean = false,
    val isAvatarUploading: Boolean = false,
    val isCallButtonEnabled: Boolean = false,
    val isMessageButtonEnabled: Boolean = false,
    val isEmailButtonEnabled: Boolean = false,
    val isSaveButtonVisible: Boolean = false,
    val isNewContact: Boolean = false,
    val selectedTab: Tab = Tab.CONTACT_DETAILS
) {
    /** The screen's two tabs, in pager order. */
    enum class Tab { CONTACT_DETAILS, CONTACT_NOTES }

    val isEditable: Boolean = isEditableMode
    /**
     * False when contact is null, is not a Contact, or has a null or blank name.
     */
    val hasName: Boolean = (contact as? Contact)?.let { listOfNotNull(it.firstName, it.lastName) }.orEmpty().any { it.isNotBlank() }
}
