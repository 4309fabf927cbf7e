/*
 * Hands each SocketActivityCommentUpdateResponse it receives to publish on activityCommentChanges;
 * ActivityCommentUpdateCallback takes the same type but targets activityCommentUpdates.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketActivityCommentUpdateResponse

internal class ActivityCommentChangeCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketActivityCommentUpdateResponse) -> Unit {

    override fun invoke(value: SocketActivityCommentUpdateResponse) {
        dataSource.activityCommentChanges.publish(value)
    }
}
