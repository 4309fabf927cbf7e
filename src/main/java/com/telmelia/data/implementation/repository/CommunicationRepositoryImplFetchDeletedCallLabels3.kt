/*
 * Removes locally stored call labels that match a chunk of label responses, passing only their ids
 * to the local data source.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.CallLabelResponse
import unnamed.ServiceContext

internal class CommunicationRepositoryImplFetchDeletedCallLabels3(
    val receiver: CommunicationRepositoryImpl,
    val context: ServiceContext,
) : suspend (List<CallLabelResponse>) -> Unit {

    /**
     * An empty chunk still calls deleteCallLabels, with an empty id list.
     */
    override suspend fun invoke(p1: List<CallLabelResponse>) {
        val chunkResult = p1;
        (receiver.localDataSource as CommunicationLocalDataSourceImpl).deleteCallLabels(
            context,
            chunkResult.map { t -> t.id },
        );
    }
}
