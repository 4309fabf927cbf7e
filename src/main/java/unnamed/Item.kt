/*
 * Holds one phone number with its id and an optional symbol and name.
 */
package unnamed

internal data class Item(
    val id: String,
    val phoneNumberSymbol: String?,
    val phoneNumberName: String?,
    val phoneNumber: String,
)
