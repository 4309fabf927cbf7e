package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The CommentInfo fragment's model (in Apollo's generated form for InternalThreadComments'
 * document: `fragment CommentInfo on Comment { id actor { __typename ...ActorInfo } body { __typename rawText
 * ... on MentionTextSegment { entity { ... } } } reactionGroups { body count hasReacted actors { __typename
 * ...ActorInfo } } }`). The actors are the build's Actor (__typename and the ActorInfo fragment); the organization
 * mention is the build's OnMentionEntityOrganization, the workspace group WorkspaceGroup, the phone channel PhoneChannel2.
 */
data class CommentInfo(
    @JvmField val id: String,
    @JvmField val actor: Actor,
    @JvmField val body: List<Body>,
    @JvmField val reactionGroups: List<ReactionGroup>,
) : Fragment.Data {
    data class Body(
        @JvmField val __typename: String,
        @JvmField val rawText: String,
        @JvmField val onMentionTextSegment: OnMentionTextSegment?,
    )

    data class OnMentionTextSegment(@JvmField val entity: Entity)

    data class Entity(
        @JvmField val __typename: String,
        @JvmField val onMentionEntityUser: OnMentionEntityUser?,
        @JvmField val onMentionEntityGroup: OnMentionEntityGroup?,
        @JvmField val onMentionEntityOrganization: unnamed.OnMentionEntityOrganization?,
    )

    data class OnMentionEntityUser(@JvmField val user: User)

    data class User(@JvmField val id: String, @JvmField val displayName: String)

    data class OnMentionEntityGroup(@JvmField val group: Group)

    data class Group(
        @JvmField val __typename: String,
        @JvmField val id: String,
        @JvmField val onWorkspaceGroup: WorkspaceGroup?,
        @JvmField val onPhoneChannelGroup: OnPhoneChannelGroup?,
    )

    data class OnPhoneChannelGroup(@JvmField val id: String, @JvmField val phoneChannel: PhoneChannel2?)

    data class ReactionGroup(
        @JvmField val body: String,
        @JvmField val count: Int,
        @JvmField val hasReacted: Boolean,
        @JvmField val actors: List<Actor>,
    )
}
