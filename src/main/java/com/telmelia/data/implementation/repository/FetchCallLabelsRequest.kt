/*
 * Requests one page of a phone number's call labels, resuming from a stored sync entry, and
 * returns the remote result unchanged.
 */
package com.telmelia.data.implementation.repository

import unnamed.CallLabelResponse
import unnamed.InstantFormatter
import unnamed.ServiceContext
import unnamed.StandardPaginatedResponse
import unnamed.StandardSyncDataApiEntity
import unnamed.UseCaseResult

internal suspend fun CommunicationRepositoryImpl.fetchCallLabelsPage(
    param: StandardSyncDataApiEntity,
    parentOperation: ServiceContext,
    phoneNumberId: String,
): UseCaseResult<StandardPaginatedResponse<CallLabelResponse>> {
    // A single sync entry supplies both values: its pageToken and its since.
    return remoteDataSource.getCallLabels(
        parentContext = parentOperation,
        phoneNumberId = phoneNumberId,
        pageToken = param.pageToken,
        since = param.since?.let(InstantFormatter::format)
    )
}
