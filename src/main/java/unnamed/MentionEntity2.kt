/*
 * Data holder for a mention target: a type name plus three nullable variants (user, group,
 * organization); toString labels it Entity.
 */
package unnamed

public data class MentionEntity2(
  val __typename: String,
  val onMentionEntityUser: OnMentionEntityUser?,
  val onMentionEntityGroup: OnMentionEntityGroup?,
  val onMentionEntityOrganization: OnMentionEntityOrganization?,
) {
  override fun toString(): String =
      "Entity(__typename=$__typename, onMentionEntityUser=$onMentionEntityUser, onMentionEntityGroup=$onMentionEntityGroup, onMentionEntityOrganization=$onMentionEntityOrganization)"
}
