/*
 * Declares a private suspending repository step that takes bulk activity responses and returns
 * Unit.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.network.api.model.response.communication.ActivityResponse

private suspend fun CommunicationRepositoryImpl.completeActivitiesBulk(activities: List<ActivityResponse>) = Unit
