package com.telmelia.data.implementation.repository

import unnamed.ActivityResponse

/**
 * Does nothing and returns Unit for any list passed.
 */
private suspend fun CommunicationRepositoryImpl.completeActivitiesBulk(activities: List<ActivityResponse>) = Unit
