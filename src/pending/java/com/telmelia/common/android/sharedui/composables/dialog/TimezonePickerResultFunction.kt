/*
 * A one-argument function object that posts a nullable Long as a fragment result from its
 * OpenPhoneDatePickerDialogFragment receiver, then closes that fragment.
 */
package com.telmelia.common.android.sharedui.composables.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimezonePickerResultFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Long?) -> Unit {

    override fun invoke(p1: Long?) {
        val fragment = (receiver as OpenPhoneDatePickerDialogFragment)

        // The value goes under extraPayload; a null argument is stored as null.
        val result = bundleOf("extraPayload" to p1)
        fragment.setFragmentResult(TIMEZONE_REQUEST_KEY, result)

        // Runs after the result is set and ignores isDismissible.
        fragment.dismiss()
    }

    companion object {
        private const val TIMEZONE_REQUEST_KEY = "TimezonePickerFragment"
    }
}
