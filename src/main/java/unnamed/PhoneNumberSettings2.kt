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
) {
    /** The names the pin use cases read these settings by: the number's id and its pins, in order. */
    val phoneNumberId: String get() = id

    val pinnedConversations: List<PinnedConversationEntity>
        get() = conversationSettings?.pinnedConversationIds.orEmpty().mapIndexed { position, conversationId ->
            PinnedConversationEntity(id, conversationId, position)
        }

    /** These settings with [pins] (in their order) as the number's pinned conversations. */
    fun withPinnedConversations(pins: List<PinnedConversationEntity>) =
        copy(conversationSettings = PhoneNumberConversationSettings(pins.map { it.conversationId }))
}
