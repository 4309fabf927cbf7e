/*
 * Fetches an activity's stored position and returns it decremented and clamped at zero, wrapping
 * any Exception from the repository in ActivityPositionFailure instead of throwing.
 */
package com.telmelia.domain.implementation.usecase

import outcome.ActivityPositionFailure
import outcome.ActivityPositionState
import outcome.ActivityPositionSuccess
import repository.CommunicationRepository
import request.RequestContext

internal suspend fun getActivityPosition(
    repository: CommunicationRepository,
    request: RequestContext,
    activityId: String,
): ActivityPositionState {
    return try {
        // A stored 5 yields 4, while a stored 0 yields -1, which is clamped to 0.
        val position = repository.getActivityPosition(request.account, activityId)
        // Shift the stored position down by one, never below zero
        ActivityPositionSuccess((position - 1).takeIf { it >= 0 } ?: 0)
    } catch (e: Exception) {
        ActivityPositionFailure(e)
    }
}
