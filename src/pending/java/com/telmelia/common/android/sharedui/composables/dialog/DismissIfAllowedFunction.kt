/*
 * A no-argument function object that casts its bound receiver to OpenPhoneDatePickerDialogFragment
 * and calls dismissIfAllowed, so it dismisses only while isDismissible is true.
 */
package com.telmelia.common.android.sharedui.composables.dialog

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissIfAllowedFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() = (receiver as OpenPhoneDatePickerDialogFragment).dismissIfAllowed()
}
