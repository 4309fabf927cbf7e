/*
 * Holds a field's type, label and choice options, and toString prints it as Params.
 */
package unnamed

data class FieldParams(val fieldType: FieldType, val label: String, val options: List<String>) {
    override fun toString(): String = "Params(fieldType=$fieldType, label=$label, options=$options)"
}
