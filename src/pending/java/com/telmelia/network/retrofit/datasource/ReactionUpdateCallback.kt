/*
 * Usable as a (SocketReactionUpdateResponse) -> Unit handler; each call publishes the value on the
 * data source's reactionUpdates.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketReactionUpdateResponse

internal class ReactionUpdateCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketReactionUpdateResponse) -> Unit {
    override fun invoke(value: SocketReactionUpdateResponse) {
        dataSource.reactionUpdates.publish(value)
    }
}
