/*
 * Usable as a (SocketConversationUpdateResponse) -> Unit handler; each call publishes the value on
 * the data source's conversationUpdates and keeps no state.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketConversationUpdateResponse

internal class ConversationUpdateCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketConversationUpdateResponse) -> Unit {
    override fun invoke(value: SocketConversationUpdateResponse) {
        dataSource.conversationUpdates.publish(value)
    }
}
