package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The TaskDetailLinkedConversation fragment's data (`fragment TaskDetailLinkedConversation on Conversation { id name
 * participants { __typename ... } }`, LoadTask's document), as ContactJsonAdapter6 builds and writes it (under
 * the name it and the pending Conversation4 and TypenameAdapter7 give it). Its
 * participants are ParticipantUnionAdapter's ParticipantUnion.
 */
data class ParsedFields(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val participants: List<*>,
) : Fragment.Data
