/*
 * Usable as a (SocketReactionDeleteResponse) -> Unit handler; each call publishes the value on the
 * data source's reactionDeletes.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketReactionDeleteResponse

internal class ReactionDeleteCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketReactionDeleteResponse) -> Unit {
    override fun invoke(value: SocketReactionDeleteResponse) {
        dataSource.reactionDeletes.publish(value)
    }
}
