/*
 * Maps each presence payload to a model, then stores all of them in one insertPresence call.
 */
package com.telmelia.data.implementation.repository

import unnamed.PresencePayload
import unnamed.ServiceContext
import unnamed.toPresenceModel

/** Converts presence responses into persistable models and stores them for the organizations. */
internal class FetchOrganizationPresences3(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
) {

    suspend operator fun invoke(presenceDtos: List<PresencePayload>) {
        val presenceModels = presenceDtos.map { presence -> presence.toPresenceModel() }

        // The models are spread as varargs, so an empty input still makes the call with no
        // presences.
        repository.localDataSource.insertPresence(
            serviceContext,
            *presenceModels.toTypedArray(),
        )
    }
}
