/*
 * Serializable update that carries an activity, its conversation, a type string and a silent flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityUpdate(
    val type: String,
    val activity: ActivityResponse,
    val conversation: ConversationResponse,
    val silent: Boolean,
) : ActivityCommentDeleteBase
