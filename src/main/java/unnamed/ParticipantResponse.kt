package unnamed

import kotlinx.serialization.Serializable

/**
 * One participant found for a phone number (conversations/participants/phoneNumber): the fields of
 * its serializer's descriptor; pictureUrl, sourceIconUrl and company may be absent.
 */
@Serializable
data class ParticipantResponse(
    val id: String,
    val displayName: String,
    val pictureUrl: String? = null,
    val phoneNumber: String,
    val type: String,
    val sourceIconUrl: String? = null,
    val company: String? = null,
)
