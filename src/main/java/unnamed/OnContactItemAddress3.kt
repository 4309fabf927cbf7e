/*
 * Holds a contact item's address, whose value and template may each be null; toString labels it
 * OnContactItemAddress.
 */
package unnamed

data class OnContactItemAddress3(
    val id: String,
    val name: String,
    val addressValue: String?,
    val addressTemplate: AddressTemplate?,
) {
    override fun toString(): String =
        "OnContactItemAddress(id=$id, name=$name, addressValue=$addressValue, addressTemplate=$addressTemplate)"
}
