package com.telmelia.data.implementation.repository

import unnamed.ServiceContext
import unnamed.SyncDataEntity

internal suspend fun CommunicationRepositoryImpl.fetchCallLabelsPage(
    param: SyncDataEntity,
    parentOperation: ServiceContext,
    phoneNumberId: String,
): CallLabelsResponse {
    // A single SyncDataEntity supplies both values: its pageToken becomes lastEntityId and its
    // since becomes diffPoint.
    return remoteDataSource.getCallLabels(
        parentOperation = parentOperation,
        phoneNumberId = phoneNumberId,
        lastEntityId = param.pageToken,
        diffPoint = param.since
    )
}
