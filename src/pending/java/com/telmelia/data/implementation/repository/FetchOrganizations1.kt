/*
 * Passes the given context straight to the repository's organization fetch and returns its result
 * unchanged.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext

/** Re-enters [AccountRepositoryImpl.fetchOrganizations] for the given context. */
internal class FetchOrganizations1(
    private val repository: AccountRepositoryImpl,
) {
    suspend operator fun invoke(
        serviceContext: ServiceContext,
    ) = repository.fetchOrganizations(serviceContext = serviceContext)
}
