/*
 * Passes each registration profile update event, unchanged, to the data source's update flow, so
 * collectors receive the full payload.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.api.SocketRegistrationProfileUpdate

internal class ApiRemoteDataSourceImplUpdateHandler(
    private val dataSource: ApiRemoteDataSourceImpl
) : Function1<SocketRegistrationProfileUpdate, Unit> {
    override fun invoke(p1: SocketRegistrationProfileUpdate) {
        dataSource.registrationProfileUpdates.tryEmit(p1)
    }
}
