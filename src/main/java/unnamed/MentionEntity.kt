/*
 * Holds a type name plus three nullable variants: user, group and organization.
 */
package unnamed

public data class Entity(
    val __typename: String,
    val onMentionEntityUser: OnMentionEntityUser?,
    val onMentionEntityGroup: OnMentionEntityGroup?,
    val onMentionEntityOrganization: OnMentionEntityOrganization?,
)
