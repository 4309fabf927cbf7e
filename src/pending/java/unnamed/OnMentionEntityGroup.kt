/*
 * Internal wrapper that carries exactly one MentionEntityGroup value.
 */
package unnamed

internal data class OnMentionEntityGroup(
    val group: MentionEntityGroup,
)
