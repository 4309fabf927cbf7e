/*
 * Turns a RequestContext into a MappedFlowBuilder by delegating to the manager's authentication
 * repository to observe whether the user is authenticated.
 */
package com.telmelia.thirdparty

import bo.RequestContext
import qo.MappedFlowBuilder

internal class AuthenticationFlowLambda(
    private val manager: ThirdPartyToolsIdentifierManager,
) : (RequestContext)->MappedFlowBuilder {
    override fun invoke(requestContext: RequestContext): MappedFlowBuilder {
        return manager.authenticationRepository.observeIsAuthenticated(requestContext)
    }
}
