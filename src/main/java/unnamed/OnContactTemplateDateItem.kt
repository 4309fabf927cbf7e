/*
 * Holds a single name, exposed to Java as a plain field.
 */
package unnamed

data class OnContactTemplateDateItem(
  @JvmField val name: String
)
