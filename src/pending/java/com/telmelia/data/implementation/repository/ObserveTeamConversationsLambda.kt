/*
 * A suspend lambda that turns a list of ConversationWithRelations2 into a new list with one
 * HomeComposablesKt.toConversationDetails result per element, in the same order. create stores the
 * incoming list in items on a new instance and invokeSuspend reads it back, so the lambda has to
 * be run through invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.ConversationWithRelations2
import unnamed.HomeComposablesKt

internal class ObserveTeamConversationsLambda(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * The input list that create sets, which invokeSuspend casts back to a list.
   */
  @JvmField public var items: Any? = null

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val o = ObserveTeamConversationsLambda(2, completion)
    o.items = value
    return o
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as ObserveTeamConversationsLambda)
        .invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // The cast comes before the failure check, so a value in items that is not a List fails here
    // with ClassCastException.
    val o = this.items as List<ConversationWithRelations2>
    result.throwOnFailure()
    // Because a List is always a Collection, collectionSizeOrDefault returns its size and never
    // the fallback of 10. An empty list gives an empty result.
    val destination = ArrayList<Any?>(o.collectionSizeOrDefault(10))
    for (item in o) {
      destination.add(HomeComposablesKt.toConversationDetails(item))
    }
    return destination
  }
}
