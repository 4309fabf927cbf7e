package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.telmelia.models.contact.Contact
import com.telmelia.navigation.deeplink.AppDeepLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/** The contact screen's event: open the name editor of [contact]. */
data class ContactUriAction(val contact: Contact)

/** The contact screen's event: ask before the shown contact is deleted. */
data object ShowDeleteConfirmation

/** Directions that follow the action [actionId] with no arguments. */
typealias ActionDirections = ActionOnlyNavDirections

/** The contact as the JSON that the contact-property and add-property routes carry. */
fun Contact.toJson(): String = Json.encodeToString(Contact.serializer(), this)

/** The contact-property edit route of [contactId] (AppDeepLinks.contactPropertyEditUri). */
fun AppDeepLinks.contactPropertyEditUri(
    contactId: String,
    propertyType: String,
    field1: String?,
    field2: String?,
    contactJson: String?,
): String = AppDeepLinks.contactPropertyEditUri(contactId, propertyType, field1, field2, contactJson)

/** The id a new contact takes when the screen opens without one: a new record id of [IdGenerator]. */
fun IdGenerator.currentIdentity(): String = generateId()

/** The scope a view model's work runs in, cancelled when the view model is cleared. */
object ScopeProvider {
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
