@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.rating.call.thanks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The thanks dialog's close button bound to the fragment: it closes the dialog, allowing state loss.
 */
internal class `CallQualityThanksForFeedbackDialogFragment$onCreateView$1$1$2$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as CallQualityThanksForFeedbackDialogFragment).dismissAllowingStateLoss()
    }
}
