/*
 * Block target naming a phone number and its id.
 */
package unnamed

data class BlockNumber(
    val phoneNumberId: String,
    val phoneNumber: String,
) : BlockTarget
