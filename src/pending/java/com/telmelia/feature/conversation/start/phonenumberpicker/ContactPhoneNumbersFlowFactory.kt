/*
 * Observes the repository's contact for one fixed phone number under the supplied request context.
 * It wraps that flow, together with the transform and Android context, in a MeasuredFlow. The
 * phone number and transform are set once at construction, while each invocation supplies its own
 * RequestContext.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

import android.content.Context
import kotlinx.coroutines.flow.Flow
import picker.ContactWithPhoneNumbers
import picker.MeasuredFlow
import request.RequestContext
import store.ContactRepositoryHolder

private class ContactPhoneNumbersFlowFactory(
    private val context: Context,
    private val repository: ContactRepositoryHolder,
    private val phoneNumber: String,
    private val transform: (Flow<ContactWithPhoneNumbers?>) -> Flow<ContactWithPhoneNumbers?>,
) : (RequestContext) -> MeasuredFlow {
    override fun invoke(requestContext: RequestContext): MeasuredFlow {
        // The observed result is converted with asFlow before wrapping. The transform is handed to
        // MeasuredFlow as its operation and is not applied here.
        val flow = repository.observeContact(requestContext, phoneNumber)
        return MeasuredFlow(
            flow = flow.asFlow(),
            operation = transform,
            context = context,
        )
    }
}
