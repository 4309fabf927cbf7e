/*
 * Wraps a bound function reference that turns the Throwable it receives into toFeatureError on its
 * ErrorCompanion receiver.
 */
package com.telmelia.featurev2.tasklist.data

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ErrorCompanion
import unnamed.toFeatureError

/**
 * Function reference in `LoadTaskFilterCurrentUser` that maps a [Throwable] through the bound
 * [ErrorCompanion].
 */
internal class LoadTaskFilterCurrentUserErrorMapper(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * A receiver that is not an ErrorCompanion, or a p1 that is null or not a Throwable, makes the
   * cast throw.
   */
  override fun invoke(p1: Any?): Any? =
    (receiver as ErrorCompanion).toFeatureError(p1 as Throwable)
}
