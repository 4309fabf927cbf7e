/*
 * Serializable label update with a type string and its label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LabelUpdate(
        val type: String,
        val label: LabelUpdateLabel,
) : ActivityCommentDeleteBase
