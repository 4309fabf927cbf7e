package unnamed

/**
 * A mention's entity as MentionEntityAdapter2 reads it (the contact notes' text `entity { __typename ... on
 * MentionEntityUser { user { id displayName status } } ... on MentionEntityGroup { group { ... } } ... on
 * MentionEntityOrganization { organization { id name } } }`): its __typename and the branch its type matched. (The
 * build's MentionEntity.kt declares Entity, the Alerts document's entity.)
 */
data class MentionEntity(
    @JvmField val typeName: String,
    @JvmField val onMentionEntityUser: OnMentionEntityUser2?,
    @JvmField val onMentionEntityGroup: OnMentionEntityGroup?,
    @JvmField val onMentionEntityOrganization: OnMentionEntityOrganization2?,
)
