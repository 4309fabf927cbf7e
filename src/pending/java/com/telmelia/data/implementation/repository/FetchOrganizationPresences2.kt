package com.telmelia.data.implementation.repository

import unnamed.OrganizationResponse
import unnamed.ServiceContext

/** Requests the presences of a single organization from the remote data source. */
internal class FetchOrganizationPresences2(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val organization: OrganizationResponse,
) {

    /**
     * Uses only the organization's id, with the context and organization fixed when this step is
     * built.
     */
    suspend operator fun invoke() = repository.remoteClient.getPresence(serviceContext, organization.id)
}
