/*
 * Writes the read-at change for the given alerts to the local store as a suspend body that takes
 * one ignored value. Step 0 maps the alert ids to their values and calls updateAlertReadAt with
 * the context, those values and operationName. Step 1 only rethrows a failure from that call. When
 * it completes normally the result is Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AlertId
import unnamed.ServiceContext

/**
 * operationName goes straight through to the local update and may be null; the cast below requires
 * an AccountLocalDataSourceImpl.
 */
internal class MarkAlertsAsReadPersistLambda(
  @JvmField val repository: AccountRepositoryImpl,
  @JvmField val context: ServiceContext,
  @JvmField val alertIds: List<AlertId>,
  @JvmField val operationName: String?,
  completion: Continuation<Any?>?,
): SuspendLambda(2, completion),
  Function2<Any?, Continuation<*>, Any?> {
  @JvmField var label: Int = 0

  protected override fun invokeSuspend(
    `$result`: Result<Any?>,
  ): Any? {
    when (this.label) {
      0 -> {
        `$result`.getOrThrow()
        val localDataSource = this@MarkAlertsAsReadPersistLambda.repository.localDataSource
        val alertIdValues = this.alertIds.map { it.value }
        // Set before the call so a suspended update resumes into step 1 rather than running the
        // update twice.
        label = 1
        // The argument order here, with ids before the operation name, differs from
        // updateAlertOpenedAt.
        if ((localDataSource as AccountLocalDataSourceImpl).updateAlertReadAt(this.context,
            alertIdValues, this.operationName, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }

      1 -> {
        // Rethrows an exception the local update resumed with; a success value is discarded.
        `$result`.getOrThrow()
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }

  override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
    return (MarkAlertsAsReadPersistLambda(this.repository, this.context, this.alertIds,
        this.operationName, completion as Continuation<Any?>) as Continuation<Unit>)
  }

  override operator fun invoke(p1: Any?, p2: Continuation<*>): Any? {
    // create drops the first argument; each invoke works on a fresh copy starting at label 0.
    return (this.create(p1, p2) as MarkAlertsAsReadPersistLambda).invokeSuspend(Result.success(Unit))
  }
}
