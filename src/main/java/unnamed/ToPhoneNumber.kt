/*
 * Serializable wrapper for one phone number; toString prints it as To.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ToPhoneNumber
(
    public val phoneNumber: String,
)
{
    override fun toString(): String = "To(phoneNumber=$phoneNumber)"
}
