/*
 * Holds one address entry: an identifier, an optional template identifier, a display label and an
 * optional value. It is exposed as a LabeledOption whose key comes from the template identifier,
 * and equality and hashing compare all four fields.
 */
package unnamed

class Address2(
    override val id: String,
    val templateId: String?,
    override val label: String,
    val value: String?,
) : LabeledOption {
    /**
     * The key is null whenever templateId is null, so every entry without a template reports the
     * same null key.
     */
    override val key: String? get() = templateId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Address2) return false

        if (id != other.id) return false
        if (templateId != other.templateId) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the four fields in the order equals checks them, multiplying by 31 at each step,
     * with a null field adding 0, so objects that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Address(id=$id, templateId=$templateId, label=$label, value=$value)"
    }
}
