package unnamed

import kotlinx.serialization.Serializable

/**
 * Only id is required. A missing ringtone or missing conversation settings decode as null.
 */
@Serializable
data class PhoneNumberSettings(
    val id: String,
    val ringtone: String? = null,
    val conversationSettings: PhoneNumberConversationSettings? = null
)
