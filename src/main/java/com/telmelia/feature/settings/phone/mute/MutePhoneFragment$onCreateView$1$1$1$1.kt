@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.settings.phone.mute

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.time.Duration
import unnamed.MutePhoneScreenViewModel

/**
 * The sheet's option callback bound to the mute view model: a chosen length goes to
 * onMuteOptionSelected.
 */
internal class `MutePhoneFragment$onCreateView$1$1$1$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Duration) -> Unit {

    override fun invoke(duration: Duration) {
        (receiver as MutePhoneScreenViewModel).onMuteOptionSelected(duration)
    }
}
