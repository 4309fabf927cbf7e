/*
 * Scalar pending field made of the LabeledPendingData members plus a field type and a string
 * value, which is never null.
 */
package unnamed

data class ScalarField(
    override val fieldId: String,
    override val isNew: Boolean,
    override val templateKey: String?,
    override val label: String,
    val fieldType: FieldType3,
    val value: String
) : LabeledPendingData {
    override fun toString(): String =
        "Scalar(fieldId=$fieldId, isNew=$isNew, templateKey=$templateKey, label=$label, fieldType=$fieldType, value=$value)"
}
