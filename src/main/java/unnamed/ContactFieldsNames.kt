package unnamed

import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption

/*
 * Names that the contact details' fields tab (ContactFieldsStateProducer, the details presenter's
 * pending changes) calls, over the build's classes.
 */

/** The key a pending field edit is filed under: the field's id. */
typealias ContactStringIdentityInput = String

/** The id of a saved field queued for deletion. */
typealias ContactFieldId = String

/**
 * A field edit waiting to be saved: the id of its field, whether the field is new, the key of the
 * template it fills and its label.
 */
sealed interface LabeledPendingData {
    val fieldId: String
    val isNew: Boolean
    val templateKey: String?
    val label: String
}

/**
 * A tags field edit: the tags picked (by name), the field's tag options and the name of the
 * template whose options it changes.
 */
data class TagsUpsert(
    override val fieldId: String,
    override val isNew: Boolean,
    override val templateKey: String?,
    override val label: String,
    val selectedNames: List<String>,
    val options: List<ContactTagOption>,
    val templateName: String?,
) : LabeledPendingData

/** A single-value field edit. */
typealias ScalarUpsert = ScalarField

/** The key of an edit in the pending fields. */
val LabeledPendingData.key: ContactStringIdentityInput
    get() = fieldId

/** The id of the template the edited field fills. */
val LabeledPendingData.templateId: String?
    get() = templateKey

/** The label the field shows under. */
val LabeledPendingData.name: String
    get() = label

/** True for an edit that adds a field not saved yet. */
val LabeledPendingData.hasChanges: Boolean
    get() = isNew

/** This edit, filling the template [templateId]. */
fun ScalarField.copy(templateId: String?): ScalarField = copy(templateKey = templateId)

/** This edit, filling the template [templateId]. */
fun TagsUpsert.copy(templateId: String?): TagsUpsert = copy(templateKey = templateId)

/** The names of the tags picked. */
val TagsUpsert.values: List<String>
    get() = selectedNames

/** The tags picked, by the ids of their options. */
val TagsUpsert.tagIds: List<String>
    get() = selectedNames

/** A tag option's id: its name. */
val ContactTagOption.id: String
    get() = name

/** The kind of a contact field, one for each kind of template item. */
sealed class PropertyFieldType(key: String) : FieldType3(key)

data object TextPropertyType : PropertyFieldType("string")

data object EmailPropertyType : PropertyFieldType("email")

data object PhonePropertyType : PropertyFieldType("phone-number")

data object NumberPropertyType : PropertyFieldType("number")

data object DatePropertyType : PropertyFieldType("date")

data object BooleanPropertyType : PropertyFieldType("boolean")

data object UrlPropertyType : PropertyFieldType("url")

data object AddressPropertyType : PropertyFieldType("address")

data object TagsPropertyType : PropertyFieldType("multi-select")

/** The kind of the edited field. */
val ScalarField.type: PropertyFieldType
    get() = when (val kind = fieldType) {
        is PropertyFieldType -> kind
        is EmailType -> EmailPropertyType
        is PhoneNumberKey -> PhonePropertyType
        else -> TextPropertyType
    }

/** The field edits, by field id. */
internal val PendingContactFields.upserts: Map<ContactStringIdentityInput, LabeledPendingData>
    get() = fields

/** The field edits, by field id. */
internal val PendingContactFields.fieldUpserts: Map<ContactStringIdentityInput, LabeledPendingData>
    get() = fields

/** The ids of the saved fields queued for deletion. */
internal val PendingContactFields.fieldDeleteIds: Set<ContactFieldId>
    get() = deletedFieldIds

internal val PendingContactFields.hasPendingChanges: Boolean
    get() = hasFieldChanges()

internal fun PendingContactFields.hasChanges(): Boolean = hasAnyData()
