/*
 * Named contact item with an optional string value and an optional template, printed as
 * OnContactItemString.
 */
package unnamed

data class OnContactItemString2(
    val id: String,
    val name: String,
    val stringValue: String?,
    val stringTemplate: StringTemplateData?,
) {
    override fun toString(): String =
        "OnContactItemString(id=$id, name=$name, stringValue=$stringValue, stringTemplate=$stringTemplate)"
}
