/*
 * Wraps one name, and @JvmField exposes it as a public Java field.
 */
package unnamed

data class OnContactTemplateStringItem(
    @JvmField val name: String
)
