@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.rating.call.thanks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The thanks dialog's troubleshoot link bound to the view model: it asks for the troubleshooting
 * page the dialog was opened with.
 */
internal class `CallQualityThanksForFeedbackDialogFragment$onCreateView$1$1$1$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as CallQualityThanksForFeedbackViewModel).navigateToLink()
    }
}
