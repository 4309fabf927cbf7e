/*
 * Holds a named contact item with an id and a value given as an optional string or an optional
 * string template.
 */
package unnamed

data class OnContactItemString(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val stringValue: String?,
    @JvmField val stringTemplate: StringTemplate?,
)
