/*
 * Pairs a field template with a boolean value, as a DateValue.
 */
package unnamed

data class BooleanTemplateField2(
    val template: FieldTemplate,
    val value: Boolean,
): DateValue {
    override fun toString(): String = "AddBooleanTemplateField(template=$template, value=$value)"
}
