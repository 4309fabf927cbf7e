package unnamed

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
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
