package com.telmelia.feature.settings.phone

import account.AccountRepository
import flows.FlowBuilders
import tracing.RequestContext

/**
 * Measured block that observes the given phone number through the account repository.
 */
class ObservePhoneNumberFlowLambda(private val repository: AccountRepository, private val phoneNumber: String) : Function1<RequestContext, Any?> {
    /**
     * Each call starts a new observation under the given request context and returns it as a flow.
     */
    override fun invoke(context: RequestContext): Any? = FlowBuilders.toFlow(repository.observePhoneNumber(context, phoneNumber))
}
