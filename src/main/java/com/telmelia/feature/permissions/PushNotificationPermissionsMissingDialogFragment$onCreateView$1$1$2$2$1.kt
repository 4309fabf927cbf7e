@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.permissions

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The prompt's dismiss button bound to the fragment: it closes the dialog.
 */
internal class `PushNotificationPermissionsMissingDialogFragment$onCreateView$1$1$2$2$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        PushDismissAction(receiver as PushNotificationPermissionsMissingDialogFragment).invoke()
    }
}
