/*
 * Describes an edit of a single-value field: its identifier, template key, label, field type and
 * text value, and whether the field is new. It presents this through LabeledItem, and equality and
 * hashing cover all six properties.
 */
package unnamed

class ScalarFieldEdit(
    val fieldId: String,
    val isNew: Boolean,
    val templateKey: String?,
    private val label: String,
    val fieldType: FieldType3,
    val value: String,
) : LabeledItem {
    /**
     * The LabeledItem view maps key to fieldId, description to templateKey, and enabled state to
     * isNew. A field that is not new therefore reports itself as disabled.
     */
    override fun getKey(): String = fieldId

    override fun getLabel(): String = label

    override fun getDescription(): String? = templateKey

    override fun isEnabled(): Boolean = isNew

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ScalarFieldEdit) return false

        if (fieldId != other.fieldId) return false
        if (isNew != other.isNew) return false
        if (templateKey != other.templateKey) return false
        if (label != other.label) return false
        if (fieldType != other.fieldType) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Folds the properties in the same order equals checks them, and a null templateKey
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = fieldId.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + (templateKey?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + fieldType.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed type name is Scalar, not the class name.
        return "Scalar(" +
            "fieldId=$fieldId, " +
            "isNew=$isNew, " +
            "templateKey=$templateKey, " +
            "label=$label, " +
            "fieldType=$fieldType, " +
            "value=$value" +
            ")"
    }
}
