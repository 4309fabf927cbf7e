/*
 * Plain data record of one conversation participant as the storage API exposes it: id, names,
 * optional phone, initials, avatar, contact source and presence, plus its Type.
 */
package unnamed

import com.telmelia.storage.api.entity.communication.ConversationParticipantApiEntity.Type

data class ConversationParticipantApiEntity(
    val id: String,
    val phoneNumber: PhoneNumber8?,
    val shortName: String,
    val displayName: String,
    val longName: String,
    val initials: String?,
    val avatarUrl: String?,
    val avatarSymbol: String?,
    val contactSource: String?,
    val sourceIconUrl: String?,
    val presence: PresenceApiEntity?,
    val type: Type,
)
