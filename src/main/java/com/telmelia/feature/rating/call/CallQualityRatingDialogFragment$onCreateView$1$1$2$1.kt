@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.rating.call

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The rating screen's close callback bound to the fragment: it closes the dialog, allowing state
 * loss.
 */
internal class `CallQualityRatingDialogFragment$onCreateView$1$1$2$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (receiver as CallQualityRatingDialogFragment).dismissAllowingStateLoss()
    }
}
