/*
 * A function reference that turns a Throwable into a FeatureError by casting its bound receiver to
 * ErrorCompanion and calling toFeatureError on it.
 */
package com.telmelia.featurev2.inboxpicker.data

import com.telmelia.graphql.error.FeatureError

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ErrorCompanion
import unnamed.toFeatureError

internal class ToFeatureErrorFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable): FeatureError {
        // The bound receiver must be an ErrorCompanion, otherwise this cast throws before any
        // mapping happens.
        val adapter = receiver as ErrorCompanion

        return adapter.toFeatureError(p1)
    }
}
