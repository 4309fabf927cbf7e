/*
 * Holds one call entry in a conversation, with its status texts, optional menu selection, branch
 * and personal-status footer; hasPersonalStatus is fixed at construction by whether a footer was
 * given.
 */
package unnamed

import com.telmelia.featurev2.activity.ConversationCall.Status
import kotlin.time.Instant

data class ConversationCall(
    override val id: String,
    override val from: ContactInfo?,
    override val author: String,
    override val accessibilitySenderContext: String?,
    override val isIncoming: Boolean,
    override val createdAt: Instant,
    val status: Status,
    val statusTitle: String,
    val statusDescription: String,
    val phoneMenuSelection: String?,
    val branchName: String?,
    val personalStatus: PersonalStatusFooter?,
) : TimestampedEntity {
    override val hasPersonalStatus: Boolean = personalStatus != null
}
