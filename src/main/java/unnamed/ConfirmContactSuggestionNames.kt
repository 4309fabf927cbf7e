package unnamed

import com.telmelia.data.Account
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The id a contact created on this device takes: a new record id. */
val IdGenerator.firstName: String
    get() = generateId()

/** The id of the phone field a contact created on this device takes: a new item id. */
val IdGenerator.lastName: String
    get() = getUniqueId()

/** The signed-in account, once one is stored. */
fun ObserveAccountUseCase.observeAccount(): Flow<Account> = invoke().filterNotNull()

/**
 * A new editable contact [firstName] of the user [workspaceId] whose one field is the phone
 * number [phoneNumber] under the id [lastName], named "Primary"; the contact and its field are
 * stamped with the current time.
 */
fun Contact.Companion.createPrimary(firstName: String, workspaceId: String, phoneNumber: String, lastName: String): Contact {
    val item = ContactItem2(DefaultAccount, lastName, "Primary", null, phoneNumber, TimestampProvider.currentTimestamp(), null,
        TimestampProvider.currentTimestamp())
    return create(firstName, workspaceId).copy(
        updatedAt = TimestampProvider.currentTimestamp(),
        items = listOf(item),
        fromPublicApi = false,
        isEditable = true,
        contactPhoneNumbers = listOf(ContactPhoneNumber(item.contactId, item.name, phoneNumber.toPhoneNumberValue())),
    )
}

/**
 * Creates the given contact: [saveContactUseCase] stores it and sends it (PUT contact/{id}); the
 * result is the new contact's id, or the save's failure.
 */
class CreateContactUseCase(private val saveContactUseCase: SaveContactUseCase) : ContactStore {
    override val name: String
        get() = "CreateContactUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<Contact>): UseCaseResult<ContactCreated> =
        when (val result = saveContactUseCase.invokeWithDefaults(params, context.serviceContext)) {
            is Failure -> result
            is SuccessResult -> SuccessResult(ContactCreated(params.value.id))
        }
}

/** The text of the string resource [id]. */
fun ResourceHelper.getString(id: Int): String = getString2(id)
