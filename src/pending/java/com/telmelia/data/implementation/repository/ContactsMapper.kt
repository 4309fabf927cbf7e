package com.telmelia.data.implementation.repository

import unnamed.MappingFunction
import unnamed.PaginatedResponse
import unnamed.mapItems

/**
 * Maps the items of a fetched contacts page.
 */
internal suspend fun mapContactsPage(page: PaginatedResponse) = mapItems(page, MappingFunction(13))
