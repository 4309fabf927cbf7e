/*
 * Restarts the owning data source's socket on each invocation, ignoring the supplied context
 * entirely.
 */
package com.telmelia.network.ktor.datasource

import unnamed.ServiceContext

internal class RestartSocketRequest(
    private val owner: NotificationRemoteDataSourceImpl
) : suspend (ServiceContext) -> Unit {
    override suspend fun invoke(t: ServiceContext) {
        owner.socket.restart()
    }
}
