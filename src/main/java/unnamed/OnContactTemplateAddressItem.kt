/*
 * Immutable value holding one name string, with data-class equality and copying.
 */
package unnamed

data class OnContactTemplateAddressItem(
    val name: String
)
