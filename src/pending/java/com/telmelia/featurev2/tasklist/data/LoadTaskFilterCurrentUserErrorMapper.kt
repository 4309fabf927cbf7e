package com.telmelia.featurev2.tasklist.data

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import com.telmelia.graphql.error.FeatureError
import unnamed.toFeatureError

/**
 * Function reference in `LoadTaskFilterCurrentUser` that maps a [Throwable] through the bound
 * [FeatureError.Companion].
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
   * The cast fails and throws if the receiver is not an FeatureError.Companion or if p1 is null or not a
   * Throwable.
   */
  override fun invoke(p1: Any?): Any? =
    receiver.toFeatureError(p1)
}
