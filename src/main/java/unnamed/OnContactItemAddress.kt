/*
 * Holds a contact item's id and name, plus an optional address value and template.
 */
package unnamed

data class OnContactItemAddress(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val addressValue: String?,
    @JvmField val addressTemplate: AddressTemplate?,
)
