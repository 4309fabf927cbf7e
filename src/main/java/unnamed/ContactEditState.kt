/*
 * Holds the whole state of the contact edit screen as one immutable value, together with the
 * eventSink that receives ContactEditEvent values. Saved fields and newly staged fields live in
 * separate lists, and the email and phone getters merge the two.
 */
package unnamed

import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPropertyScreen
import unnamed.ContactFieldProperty as ContactProperty
import unnamed.EmailProperty as EmailAddress
import unnamed.PhoneProperty as PhoneNumber10

data class ContactEditState(
    val contact: ContactSummary2? = null,
    val fields: FieldState = FieldState(FieldSpec(3, null)),
    val stagedNewFields: List<ContactProperty> = emptyList(),
    val templatedItems: List<ContactProperty> = emptyList(),
    val pendingEditScreen: EditContactPropertyScreen? = null,
    val pendingFromNumberSelection: PendingFromNumberSelection? = null,
    val pendingAccessEditScreen: EditContactAccessScreen? = null,
    val flashMessage: FlashMessage? = null,
    override val isFullyLoaded: Boolean = true,
    val eventSink: (ContactEditEvent) -> Unit = {},
) : ChatStateContract {
    // Recomputed on every read: saved fields come first, then staged ones, with no removal of
    // duplicates.
    val emailAddresses: List<EmailAddress>
        get() = fields.filterIsInstance<EmailAddress>() + stagedNewFields.filterIsInstance<EmailAddress>()

    // Built the same way as emailAddresses: saved phone entries come first, then staged ones, and
    // the list is rebuilt on each access.
    val phoneNumbers: List<PhoneNumber10>
        get() = fields.filterIsInstance<PhoneNumber10>() +
            stagedNewFields.filterIsInstance<PhoneNumber10>()

    // Debug output uses the short type name State.
    override fun toString(): String =
        "State(contact=$contact, fields=$fields, stagedNewFields=$stagedNewFields, " +
            "templatedItems=$templatedItems, pendingEditScreen=$pendingEditScreen, " +
            "pendingFromNumberSelection=$pendingFromNumberSelection, " +
            "pendingAccessEditScreen=$pendingAccessEditScreen, flashMessage=$flashMessage, " +
            "isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
