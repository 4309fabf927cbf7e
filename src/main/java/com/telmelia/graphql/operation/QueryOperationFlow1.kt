package com.telmelia.graphql.operation

import unnamed.PollingParams

/**
 * Clears the data flag and the error when new params arrive.
 */
internal suspend fun resetFetchState(
    owner: QueryOperation,
    params: PollingParams,
) {
    // New params start from a clean state with no data and no error.
    owner.isRefreshing.value = false
    owner.mutableResult.value = null
}
