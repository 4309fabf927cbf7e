/*
 * Labeled option that carries a boolean value; its text form uses the class name Boolean and
 * prints key under the label templateId.
 */
package unnamed

data class BooleanTemplateField(
    override val id: String,
    override val key: String?,
    override val label: String,
    val value: Boolean
) : LabeledOption {
    override fun toString(): String {
        return "Boolean(id=" + id + ", templateId=" + key + ", label=" + label + ", value=" + value + ")"
    }
}
