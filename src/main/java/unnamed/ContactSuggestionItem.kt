/*
 * Wraps a suggestion model and exposes its phone number as a one-element contacts list. The list
 * is built at construction and, as a body property, stays out of equals, copy and toString.
 */
package unnamed

import kotlin.collections.listOf

data class ContactSuggestionItem(
    val model: ContactSuggestion10,
) : SuggestionItem {

    val contacts: List<PhoneNumberValue> = listOf(model.phoneNumber)

    override fun toString(): String = "ContactSuggestion(model=$model)"
}
