/*
 * Stores all organizations first, then runs the presence fetches one organization at a time in
 * list order, each finishing before the next starts.
 */
package com.telmelia.data.implementation.repository

import unnamed.OrganizationResponse
import unnamed.ServiceContext
import unnamed.toEventPayload

/** Persists organizations locally and then fans out to fetch each organization's presences. */
internal class FetchOrganizations3(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
) {

    suspend operator fun invoke(organizationDtos: List<OrganizationResponse>) {
        repository.localDataSource.insertOrganizations(
            serviceContext = serviceContext,
            organizations = organizationDtos.map { organization -> organization.toEventPayload() },
        )

        // If one presence fetch throws, the remaining organizations are skipped, though their rows
        // are already stored.
        organizationDtos.forEach { organization ->
            repository.fetchOrganizationPresences(
                serviceContext = serviceContext,
                organization = organization,
            )
        }
    }
}
