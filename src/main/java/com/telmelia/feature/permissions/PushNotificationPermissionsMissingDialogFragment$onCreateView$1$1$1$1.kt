@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.permissions

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The dialog's dismiss request (back, or a tap outside) bound to the fragment: it closes the dialog only where the fragment allows it.
 */
internal class `PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$1$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        PushDismissIfAllowedAction(receiver as PushNotificationPermissionsMissingDialogFragment).invoke()
    }
}
