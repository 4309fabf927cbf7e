/*
 * Serializable contact record whose Kotlin property contactId is read from and written to the JSON
 * key "id". A second constructor accepts type before contactId and forwards both to the primary
 * constructor in its declared order.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactItem2(
    @SerialName("id") val contactId: String,
    val type: ContactSelectionType,
    val name: String,
    val templateKey: String?,
    val value: String?,
    val createdAt: String?,
    val deletedAt: String?,
    val updatedAt: String?
) {
    /**
     * Lets callers pass type first; the resulting object is identical to one built with the
     * primary order.
     */
    constructor(
        type: ContactSelectionType,
        contactId: String,
        name: String,
        templateKey: String?,
        value: String?,
        createdAt: String?,
        deletedAt: String?,
        updatedAt: String?
    ) : this(
        contactId,
        type,
        name,
        templateKey,
        value,
        createdAt,
        deletedAt,
        updatedAt
    )

    /**
     * Printed as ContactItem, with contactId shown under the key id.
     */
    override fun toString(): String =
        "ContactItem(id=$contactId, type=$type, name=$name, templateKey=$templateKey, value=$value, " +
            "createdAt=$createdAt, deletedAt=$deletedAt, updatedAt=$updatedAt)"
}
