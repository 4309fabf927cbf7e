package com.telmelia.data.implementation

import unnamed.StandardPaginatedResponse

/**
 * Persists only the data list; other response fields are ignored.
 */
private suspend fun <Item : Any> persistPageItems(
    persist: suspend (List<Item>) -> Unit,
    page: StandardPaginatedResponse<Item>,
) {
    persist(page.data)
}
