/*
 * Contact picker event that carries the contact that was chosen.
 */
package unnamed

import com.telmelia.featurev2.contactpicker.ContactPicker

data class ContactSelected(val contact: ContactPicker.Contact) : ContactPickerEvent
