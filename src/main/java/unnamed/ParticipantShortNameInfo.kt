package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The model of the fragment `ParticipantShortNameInfo on ConversationParticipant` (CallList's and ConversationList's
 * documents), as ParticipantAdapter2 builds it: the __typename and one
 * branch per participant kind, each null unless the type condition matched. Its branches are what the branch readers
 * return: ContactCodec (contact), UserFieldAdapter3 (user), PhoneChannelAdapter2 (phoneChannel),
 * ContactSuggestionAdapter4 (anonymous), SystemUserAdapter2 (systemUser).
 */
data class ParticipantShortNameInfo(
    @JvmField val typeName: String,
    @JvmField val contact: ContactPayload?,
    @JvmField val user: UserFieldWrapper?,
    @JvmField val phoneChannel: PhoneChannelParticipantData?,
    @JvmField val anonymous: ContactSuggestionResult?,
    @JvmField val systemUser: SystemUserResult?,
) : Fragment.Data
