package unnamed

/**
 * Keeps __typename verbatim alongside the nullable per-kind fields.
 */
public data class Entity(
    @JvmField val __typename: String,
    @JvmField val onMentionEntityUser: OnMentionEntityUser?,
    @JvmField val onMentionEntityGroup: OnMentionEntityGroup?,
    @JvmField val onMentionEntityOrganization: OnMentionEntityOrganization?,
)
