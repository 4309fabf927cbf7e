@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.rating.call

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The rating screen's option callback bound to the view model: a chosen option goes to
 * onOptionSelected.
 */
internal class `CallQualityRatingDialogFragment$onCreateView$1$1$1$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (CallQualityRatingState.Option) -> Unit {

    override fun invoke(option: CallQualityRatingState.Option) {
        (receiver as CallQualityRatingViewModel).onOptionSelected(option)
    }
}
