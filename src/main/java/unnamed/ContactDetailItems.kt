package unnamed

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.ContactPropertyType

/** One row of a contact's details tab: a [Generic] field, a [Property] of the contact, or the [ContactAddItem] row. */
interface ContactFieldItem

/** The row that ends an editable contact's details: it adds a property. */
class ContactAddItem : ContactFieldItem

/** A field row (a phone number, an email, a template's field) with its title shown as the field's name. */
fun GenericItem(
    id: String,
    type: ContactSelectionType,
    title: String,
    value: String?,
    templateKey: String?,
): Generic = Generic(id, type, title, value, templateKey)

/** A row of one of the contact's own properties (company, role, creator, access). */
typealias ContactProperty = Property

/** What the details rows are built for: the shown contact (or member) and whether it can be edited. */
data class ParticipantEditParams(
    val contact: AvatarSource,
    val isEditable: Boolean,
)

/**
 * A use case that gives the details rows for [P]; `invokeWithDefaults` runs it as a [UseCase] named
 * [getName], at [getLogLevel].
 */
interface UseCaseBase<P> {
    suspend fun UseCaseContext.fetchDetailItems(params: P): UseCaseResult<List<ContactFieldItem>?>

    fun getDependencies(): Set<Any>

    fun getExtras(params: P): Map<String, Any?>

    fun getLogLevel(): LogLevel

    fun getName(): String
}

/**
 * The row of [template]'s field: the contact's item of that template when it has one (its id and
 * value), else an empty row with a new id; titled with the template's name.
 */
fun createContactEntity(
    computeString: IdGenerator,
    template: Template,
    contactItem: ContactItem2?,
): ContactFieldItem =
    Generic(
        id = contactItem?.contactId ?: computeString.generateId(),
        type = ContactSelectionType.fromValue(template.type),
        name = template.name ?: contactItem?.name.orEmpty(),
        value = contactItem?.value,
        templateKey = template.key,
    )
