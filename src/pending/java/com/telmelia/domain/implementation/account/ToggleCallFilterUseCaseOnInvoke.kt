/*
 * Makes the use case callable, forwarding numbers and context to toggleFilter.
 */
package com.telmelia.domain.implementation.account

private suspend fun ToggleCallFilterUseCase.invoke(
    phoneNumbers: List<String>,
    withContext: UseCaseContext
) {
    toggleFilter(phoneNumbers, withContext)
}
