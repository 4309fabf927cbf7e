package unnamed

import android.content.Context
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.contact.ContactPropertyParcelable
import com.telmelia.feature.contact.ContactItemParcelable
import com.telmelia.feature.phone.action.NumberAction

/** A message of the contact's details (an error), shown in a snackbar. */
typealias ShowDetailsMessage = TextValue4

val ShowDetailsMessage.message: String
    get() = value

/** The editor of one contact item: an item without a value opens it in place of its actions. */
typealias EditContactItem = ContactItemHolder

val EditContactItem.item: ContactItemParcelable
    get() = contactItem

/** A call or message to a contact's number that asks which of the user's numbers to use. */
typealias StartNumberAction = ShowNumberSelection

val StartNumberAction.phoneNumber: PhoneNumberValue
    get() = toNumber

val StartNumberAction.numberAction: NumberAction
    get() = action

/** The number as the navigation arguments carry it. */
fun PhoneNumberValue.toParcelable() = PhoneNumberValueParcelable(value, type)

/** Opens the attachment sheet for the contact's photo. */
data object ShowAttachmentAddItem

/** An error of the contact screen, shown in a snackbar. */
data class ShowErrorItem(val message: String)

/** An address of the contact to open in the browser. */
data class ShowExternalUrl(val url: String)

/** The add-property sheet of the contact [contactId], with the contact as JSON. */
data class ShowAddProperty(val contactId: String, val contactJson: String?) : CallRequest

/** The editor of one of the contact's properties. */
data class EditContactProperty(val property: ContactPropertyParcelable) : CallRequest

/** Opens [url] in the browser ([Context.openExternalBrowser]). */
fun openExternalBrowser(context: Context, url: String): Result<Unit> = context.openExternalBrowser(url)

/** Copies [text] to the clipboard ([Context.copyToClipboard]). */
fun copyToClipboard(context: Context, text: String): Result<Unit> = context.copyToClipboard(text)
