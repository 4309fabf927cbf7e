package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The conversation settings of one phone number: the ids of its pinned conversations, sent as
 * "pinnedIds"; missing means none were set.
 */
@Serializable
data class PhoneNumberConversationSettings(
    @SerialName("pinnedIds")
    val pinnedConversationIds: List<String>? = null,
)
