/*
 * Forwards the context and organization unchanged to the repository and returns whatever that call
 * yields, with no logic of its own.
 */
package com.telmelia.data.implementation.repository

import unnamed.OrganizationResponse
import unnamed.ServiceContext

/** Re-enters [AccountRepositoryImpl.fetchOrganizationPresences] for a single organization. */
internal class FetchOrganizationPresences1(
    private val repository: AccountRepositoryImpl,
) {
    suspend fun invoke(
        serviceContext: ServiceContext,
        organization: OrganizationResponse,
    ) = repository.fetchOrganizationPresences(serviceContext = serviceContext, organization = organization)
}
