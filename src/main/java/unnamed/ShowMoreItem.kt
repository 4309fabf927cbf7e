package unnamed

import com.telmelia.models.contact.Contact

/** The contact screen's event to show the contact's more-options sheet. */
data class ShowMoreItem(val contact: Contact)
