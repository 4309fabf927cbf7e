/*
 * Hands each SocketActivityCommentUpdateResponse it receives to publish on activityCommentUpdates;
 * ActivityCommentChangeCallback sends the same type to activityCommentChanges instead.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketActivityCommentUpdateResponse

internal class ActivityCommentUpdateCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketActivityCommentUpdateResponse) -> Unit {

    override fun invoke(value: SocketActivityCommentUpdateResponse) {
        dataSource.activityCommentUpdates.publish(value)
    }
}
