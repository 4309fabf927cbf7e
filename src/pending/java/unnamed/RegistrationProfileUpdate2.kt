/*
 * Serializable CallEvent2 holding a type string and a RegistrationProfileResponse, both used for
 * equality and hash. kotlinx.serialization generates its serializer from the two constructor
 * properties.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class RegistrationProfileUpdate2(
    @JvmField public val type: String,
    @JvmField public val registration: RegistrationProfileResponse
) : CallEvent2 {
    override fun equals(other: Any?) = this === other || (other is RegistrationProfileUpdate2 &&
            type == other.type &&
            registration == other.registration
            )

    override fun hashCode() = type.hashCode() * 31 + registration.hashCode()

    override fun toString(): String {
        return "RegistrationProfileUpdate(type=$type, registration=$registration)"
    }
}
