/*
 * Member entry with an optional picture URL, initials and a presence status.
 */
package unnamed

import com.telmelia.feature.conversation.single.thread.mention.MentionAvatar.PresenceStatus

data class Member(
  val pictureUrl: String?,
  val initials: String,
  val presenceStatus: PresenceStatus,
) : ContactFieldDiffItem
