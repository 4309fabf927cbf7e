package com.telmelia.domain.implementation.account

import unnamed.UseCaseContext

/**
 * Makes the use case callable like a function, forwarding to toggleFilter.
 */
private suspend fun ToggleCallFilterUseCase.invoke(
    phoneNumbers: List<String>,
    withContext: UseCaseContext
) {
    toggleFilter(phoneNumbers, withContext)
}
