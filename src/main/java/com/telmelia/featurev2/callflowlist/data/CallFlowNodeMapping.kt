package com.telmelia.featurev2.callflowlist.data

import com.telmelia.featurev2.callflowlist.CallFlowList.CallFlow.Status
import unnamed.CallFlowItem
import unnamed.Node5
import unnamed.TimeFormatter

/**
 * A node of a CallFlows answer as a call flow, as CallFlowPagingSource maps each node
 * (LoadDefaultCallFlow maps its one node through this name; toCallFlow in
 * LoadDefaultCallFlowKt reads a response type, CallFlowResponse, that stands nowhere).
 */
internal fun Node5.toCallFlow(): CallFlowItem = CallFlowItem(
    id = id,
    emoji = emoji ?: "📞",
    name = name,
    lastEditedFormatted = TimeFormatter.format(updatedAt ?: createdAt),
    status = if (enabled) Status.LIVE else if (scheduledToEnableAt != null) Status.SCHEDULED else Status.INACTIVE,
    scheduledToEnableAt = scheduledToEnableAt,
)
