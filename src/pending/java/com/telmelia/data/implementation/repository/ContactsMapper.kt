package com.telmelia.data.implementation.repository

import unnamed.MappingFunction
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import unnamed.mapItems

/**
 * Maps the items of a fetched contacts page.
 */
internal suspend fun mapContactsPage(page: PaginatedResponse) = mapItems(page, MappingFunction(13))
