package com.telmelia.data.implementation.repository

import unnamed.PostScheduledMessageResponse

/**
 * Helper lambda for schedule message which ignores the response
 */
internal class ScheduleMessageLambda4 {
    /**
     * Accepts the response and does nothing, so nothing changes locally.
     */
    suspend operator fun invoke(participant: PostScheduledMessageResponse) {
        // Nothing to do for this response
    }
}
