/*
 * Serializable label change for one activity; only type and activityId are required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityLabelUpdate(
    override val type: String,
    val activityId: String,
    val updatedAt: String? = null,
    val labels: List<ApiLabelData>? = null,
) : ActivityCommentDeleteBase
