/*
 * Offers the payload to the holder's channel with non-suspending trySend.
 */
package com.telmelia.domain.implementation.account

internal fun ChannelFlowHolder<ActionPayload>.sendActionPayload(
    callQualityFeedbackPayload: ActionPayload
) {
    channel.trySend(callQualityFeedbackPayload)
}
