package unnamed

/**
 * The `... on MentionEntityOrganization { organization { id name } }` branch of the Alerts document's mention entity
 * (the model MentionEntityAdapter2 names), as OrganizationSerializer reads it: a required organization
 * (Organization8).
 */
data class OnMentionEntityOrganization2(
    @JvmField val organization: Organization8,
)
