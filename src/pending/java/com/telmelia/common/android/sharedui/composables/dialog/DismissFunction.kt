/*
 * A no-argument function object that casts its bound receiver to OpenPhoneDatePickerDialogFragment
 * and dismisses it, ignoring isDismissible.
 */
package com.telmelia.common.android.sharedui.composables.dialog

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() = (receiver as OpenPhoneDatePickerDialogFragment).dismiss()
}
