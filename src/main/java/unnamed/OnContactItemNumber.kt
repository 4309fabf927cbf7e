/*
 * Holds a contact item's id, its name, an optional number value and an optional template.
 */
package unnamed

data class OnContactItemNumber(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val numberValue: String?,
    @JvmField val numberTemplate: NumberTemplate2?,
)
