package com.telmelia.data.implementation.repository

import unnamed.ServiceContext

/** Fetches the organizations from the remote data source. */
internal class FetchOrganizations2(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
) {

    /**
     * The context is fixed at construction, so every call queries the same one.
     */
    suspend operator fun invoke() = repository.remoteClient.getOrganizations(serviceContext)
}
