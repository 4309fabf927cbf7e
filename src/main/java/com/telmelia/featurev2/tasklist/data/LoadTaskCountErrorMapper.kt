package com.telmelia.featurev2.tasklist.data

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ErrorCompanion
import unnamed.toFeatureError

/** Function reference in `LoadTaskCount` that maps a [Throwable] through the bound [ErrorCompanion]. */
internal class LoadTaskCountErrorMapper(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * A receiver that is not an ErrorCompanion, or a p1 that is not a Throwable (including null),
   * fails the cast and throws.
   */
  override fun invoke(p1: Any?): Any? =
    (receiver as ErrorCompanion).toFeatureError(p1 as Throwable)
}
