/*
 * Hooks the manager's token refresh into the process machinery. createFlow hands back the
 * manager's flow, and start launches this use case through startProcess. Logging uses the shared
 * default use-case level, with no fields or tags.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.logging.logger.LogLevel
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.LoggedFlowUseCase
import unnamed.ServiceContext
import unnamed.SocketTokenRefreshManager
import unnamed.UseCaseContext
import unnamed.startProcess

/**
 * The start-up's process for the socket's auth failures: starts [manager]'s token refresh on each
 * TokenExpired socket event; its work is the
 * manager's.
 */
class RefreshTokenWhenAuthFailureSocketEventReceivedProcess(
    private val manager: SocketTokenRefreshManager,
) : LoggedFlowUseCase<EmptySerializer> {
    override fun getLogLevel(): LogLevel? = LogLevelDefaults2.current.useCaseLogLevel

    override fun createFlow(context: UseCaseContext, params: EmptySerializer) =
        manager.startRefreshingTokenWhenUnauthorizedEventReceived()

    /**
     * startProcess is given null in place of the serviceContext passed here.
     */
    override fun start(params: EmptySerializer, serviceContext: ServiceContext) = startProcess(this, params, null)

    override fun getLogFields(params: EmptySerializer): Map<String?, Any?> = emptyMap()

    override fun getName(): String? = "RefreshTokenWhenAuthFailureSocketEventReceivedProcess"

    override fun getTags(): Set<String?>? = emptySet<String>()
}
