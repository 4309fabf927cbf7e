/*
 * Hands a fetched page's data list to the caller's suspending persist callback.
 */
package com.telmelia.data.implementation

import unnamed.StandardPaginatedResponse

internal suspend fun <Item : Any> persistPageItems(
    persist: suspend (List<Item>) -> Unit,
    page: StandardPaginatedResponse<Item>,
) {
    persist(page.data)
}
