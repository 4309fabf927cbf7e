/*
 * A function reference of one argument that takes a Throwable and passes it, along with the bound
 * receiver cast to ErrorCompanion, to UiHelpers3.toFeatureError, returning that result.
 */
package com.telmelia.featurev2.home.data

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ErrorCompanion
import unnamed.UiHelpers3

private class LoadHomeContactTagTemplatesFeatureErrorMapper(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? {
            // Any argument that is not a Throwable fails here with ClassCastException.
            val e = value as Throwable
            return UiHelpers3.toFeatureError((receiver as ErrorCompanion), e)
        }
    }
