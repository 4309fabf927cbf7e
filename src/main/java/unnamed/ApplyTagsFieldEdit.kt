/*
 * Describes an edit of a field whose value is a set of tag names. It holds the field identifier,
 * an optional template key, a label, the currently selected names, the names on offer, and whether
 * the field is new. Instances act as value objects that are compared and hashed over all six
 * properties.
 */
package unnamed

class ApplyTagsFieldEdit(
    val fieldId: String,
    val templateKey: String?,
    val label: String,
    val selectedNames: List<String>,
    val options: List<String>,
    val isNew: Boolean,
) : DateValue {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApplyTagsFieldEdit) return false

        if (fieldId != other.fieldId) return false
        if (isNew != other.isNew) return false
        if (templateKey != other.templateKey) return false
        if (label != other.label) return false
        // List equality checks elements in order, so the same selected names in a different order
        // make two edits unequal.
        if (selectedNames != other.selectedNames) return false
        if (options != other.options) return false

        return true
    }

    /**
     * Folds fieldId, isNew, templateKey, label, selectedNames and options in that order with the
     * 31 multiplier, and a null templateKey contributes 0.
     */
    override fun hashCode(): Int {
        var result = fieldId.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + (templateKey?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + selectedNames.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApplyTagsFieldEdit(" +
            "fieldId=$fieldId, " +
            "isNew=$isNew, " +
            "templateKey=$templateKey, " +
            "label=$label, " +
            "selectedNames=$selectedNames, " +
            "options=$options" +
            ")"
    }
}
