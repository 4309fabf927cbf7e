/*
 * Turns each registration profile deletion event into a bare Unit signal on the data source's
 * deletion flow, dropping the event payload.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.api.SocketRegistrationProfileDelete

internal class ApiRemoteDataSourceImplDeleteHandler(
    private val dataSource: ApiRemoteDataSourceImpl
) : Function1<SocketRegistrationProfileDelete, Unit> {
    override fun invoke(p1: SocketRegistrationProfileDelete) {
        dataSource.registrationProfileDeletions.tryEmit(Unit)
    }
}
