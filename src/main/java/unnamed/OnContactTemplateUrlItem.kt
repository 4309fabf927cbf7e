/*
 * Holds a single name, exposed to Java as a plain field.
 */
package unnamed

data class OnContactTemplateUrlItem(
    @JvmField val name: String
)
