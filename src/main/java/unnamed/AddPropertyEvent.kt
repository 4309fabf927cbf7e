package unnamed

import com.telmelia.feature.contact.ContactItemParcelable

/** The add-property sheet's choice: the new item, which its editor opens on. */
data class AddPropertyEvent(val parcelable: ContactItemParcelable)
