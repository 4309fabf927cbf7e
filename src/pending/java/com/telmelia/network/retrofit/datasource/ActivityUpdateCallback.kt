/*
 * Usable wherever a (SocketActivityUpdateResponse) -> Unit handler is expected; each call
 * publishes the value on activityUpdates and keeps no state.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.communication.SocketActivityUpdateResponse

internal class ActivityUpdateCallback(
    private val dataSource: CommunicationRemoteDataSourceImpl
) : (SocketActivityUpdateResponse) -> Unit {
    override fun invoke(value: SocketActivityUpdateResponse) {
        dataSource.activityUpdates.publish(value)
    }
}
