/*
 * Serializable model of one contact item decoded with kotlinx.serialization; only id and type are
 * required, and every other property defaults to null when the input lacks it. Equality and
 * hashing cover all eight properties, so two responses that differ only in one timestamp are
 * unequal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ContactItemResponse(
    val id: String, val createdAt: String? = null,
    val deletedAt: String? = null, val updatedAt: String? = null,
    val name: String? = null, val templateKey: String? = null,
    val type: String, val value: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactItemResponse) return false

        if (this.id != other.id) return false
        if (this.createdAt != other.createdAt) return false
        if (this.deletedAt != other.deletedAt) return false
        if (this.updatedAt != other.updatedAt) return false
        if (this.name != other.name) return false
        if (this.templateKey != other.templateKey) return false
        if (this.type != other.type) return false
        if (this.value != other.value) return false
        return true
    }

    /**
     * A missing field and an explicit null both end up as null and contribute 0 here, so they
     * compare and hash alike; each step multiplies the running result by 31 before adding the next
     * property's hash, in declaration order.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (templateKey?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContactItemResponse(id=$id, createdAt=$createdAt, deletedAt=$deletedAt, " +
                "updatedAt=$updatedAt, name=$name, templateKey=$templateKey, type=$type, " +
                "value=$value)"
}
