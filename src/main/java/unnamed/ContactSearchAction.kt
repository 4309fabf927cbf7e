package unnamed

import com.telmelia.featurev2.contactpicker.ContactPicker

/** What the contact search sheet does next: [ContactClick] hands the picked contact back to its caller. */
sealed interface ContactSearchAction {
    data class ContactClick(val contact: ContactPicker.Contact) : ContactSearchAction
}
