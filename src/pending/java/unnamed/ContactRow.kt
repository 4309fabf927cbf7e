/*
 * List row for one contact record, with its styled name and formatted numbers as SpannableString.
 * It passes the contact, click handler and phone numbers on to ContactListItem, and its toString
 * labels it Contact.
 */
package unnamed

import android.text.SpannableString

data class ContactRow(
    val contact: ContactRecord,
    override val styledName: SpannableString,
    override val formattedPhoneNumbers: SpannableString,
    override val phoneNumbers: List<*>,
    override val onClicked: Function1<*, *>
) : ContactListItem(contact, onClicked, phoneNumbers) {

    override fun toString(): String =
        "Contact(contact=$contact, styledName=$styledName, formattedPhoneNumbers=$formattedPhoneNumbers, " +
            "phoneNumbers=$phoneNumbers, onClicked=$onClicked)"
}
