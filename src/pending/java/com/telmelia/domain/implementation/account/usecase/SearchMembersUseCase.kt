/*
 * Takes the first value emitted by the repository's member search for the query and wraps it as
 * Found. If nothing is emitted, or that first value is null, the result is Empty.
 */
package com.telmelia.domain.implementation.account.usecase

import hp.RequestContext
import ko.AccountRepository
import kotlinx.coroutines.flow.firstOrNull
import yo.MembersResult

internal suspend fun searchMembersUseCase(repository: AccountRepository, requestContext: RequestContext, query: String): MembersResult {
    return repository.searchMembers(
        serviceContext = requestContext.requestContext,
        query = query,
    ).firstOrNull()?.let { MembersResult.Found(it) } ?: MembersResult.Empty
}
