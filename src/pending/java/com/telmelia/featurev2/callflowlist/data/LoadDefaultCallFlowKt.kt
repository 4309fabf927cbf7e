/*
 * Maps a call flow response to a list item using only its first node, and returns null when the
 * response has no nodes.
 */
package com.telmelia.featurev2.callflowlist.data

import com.telmelia.featurev2.callflowlist.CallFlowList.CallFlow.Status
import unnamed.CallFlow
import unnamed.CallFlowResponse
import unnamed.InstantFormatter

internal suspend fun CallFlowResponse.toCallFlow(): CallFlow? {
    val firstEmptyNode = data.nodes.firstOrNull()
    return firstEmptyNode?.let { emptyNode ->
        val lastUpdatedTime = emptyNode.updatedAt ?: emptyNode.createdAt
        val scheduledToEnableAt = emptyNode.scheduledToEnableAt
        // Enabled takes precedence over a schedule, so an enabled node with scheduledToEnableAt
        // set is LIVE, not SCHEDULED.
        val status = when {
            emptyNode.enabled -> Status.LIVE
            scheduledToEnableAt != null -> Status.SCHEDULED
            else -> Status.INACTIVE
        }
        CallFlow(
            id = emptyNode.id,
            icon = emptyNode.emoji ?: "📞",
            name = emptyNode.name,
            lastUpdatedFormatted = InstantFormatter.format(lastUpdatedTime),
            status = status,
            scheduledEnabledTime = scheduledToEnableAt,
        )
    }
}
