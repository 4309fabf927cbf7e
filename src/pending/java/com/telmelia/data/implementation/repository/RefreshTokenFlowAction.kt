/*
 * Wraps the manager's auth repository refresh flow as a function taking a request context.
 */
package com.telmelia.data.implementation.repository

import bo.RequestContext

internal class RefreshTokenFlowAction(private val manager: SocketTokenRefreshManager) :
    (RequestContext) -> Any? {
    override fun invoke(context: RequestContext) = manager.authRepository.refreshFlow(context)
}
