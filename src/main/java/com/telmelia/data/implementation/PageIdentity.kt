/*
 * Returns the paginated response itself as its page, changing nothing.
 */
package com.telmelia.data.implementation

import unnamed.StandardPaginatedResponse

internal suspend fun <Item : Any> StandardPaginatedResponse<Item>.toPage(): StandardPaginatedResponse<Item> = this
