/*
 * Sends the alert-read update to the server as a timed network request. If the outcome is a
 * Failure, it logs that, runs the local read-at update and then returns the Failure. Step 0 issues
 * the request, step 1 takes a request outcome delivered on resume, and step 2 finishes after the
 * local update resumed. Any other outcome is returned unchanged with no local write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.AlertReadHttpRequest
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import unnamed.AlertId
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.ServiceLocator
import unnamed.UseCaseResult

/**
 * One-argument suspend body whose captured repository, context and alertIds are copied into every
 * fresh instance made by create.
 */
internal class MarkAlertsAsReadLambda(
  @JvmField val repository: AccountRepositoryImpl,
  @JvmField val context: ServiceContext,
  @JvmField val alertIds: List<AlertId>,
  completion: Continuation<Any?>?,
): SuspendLambda(1, completion),
  Function1<Continuation<*>, Any?> {
  /**
   * Holds the server Failure across the local update's suspension so that step 2 can return it.
   */
  @JvmField var failure: Failure? = null
  @JvmField var error: Any? = null
  @JvmField var label: Int = 0

  protected override fun invokeSuspend(
    `$result`: Result<Any?>,
  ): Any? {
    val response: Any?
    when (this.label) {
      0 -> {
        `$result`.getOrThrow()
        val remoteClient: ServiceLocator = this@MarkAlertsAsReadLambda.repository.remoteClient
        val alertIdValues = this.alertIds.map { it.value }
        // Set before the request so a suspended trackAction resumes into step 1 with its outcome.
        label = 1
        // baseUrl is joined with no separator, so it must end in a slash for the path to read
        // ".../alert/read".
        val requestName = "PUT ${remoteClient.baseUrl}alert/read"
        val logConfig = LogConfig(LogLevel.DEBUG, setOf("http_request_performance"),
            mapOf("request_name" to requestName))
        // The timing is recorded under a child network-request context of the caller's context,
        // logged at DEBUG with the request name as a tag value.
        val tracked = Performance.trackAction(
          ServiceContext(Operation.NetworkRequest, requestName, this.context, logConfig),
          AlertReadHttpRequest(null, remoteClient, alertIdValues),
          this,
        )
        if (tracked === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
        response = tracked
      }

      1 -> {
        response = `$result`.getOrThrow()
      }

      2 -> {
        val failure = this.failure
        // If the local update resumed with an exception, it is rethrown here instead of returning
        // the saved failure.
        `$result`.getOrThrow()
        return failure
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Any outcome that is not a UseCaseResult ends in a ClassCastException here.
    val result: UseCaseResult = response as UseCaseResult
    if (result is Failure) {
      AppLogger.logDebug("Marking alerts as read failed", 6, null)
      val localDataSource = this.repository.localDataSource
      val alertIdValues = this.alertIds.map { it.value }
      // Kept so the failure is returned once the local update resumes.
      this.failure = result
      this.error = nullOutSpilledVariable(result.value)
      this.label = 2
      // Unlike updateAlertOpenedAt, updateAlertReadAt takes the ids before the operation name,
      // which is null here.
      if ((localDataSource as AccountLocalDataSourceImpl).updateAlertReadAt(this.context,
          alertIdValues, null, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }

    // Reached for a non-failure, or for a failure whose local update finished without suspending.
    return result
  }

  override fun create(completion: Continuation<*>): Continuation<Unit> {
    return (MarkAlertsAsReadLambda(this.repository, this.context, this.alertIds,
        completion as Continuation<Any?>) as Continuation<Unit>)
  }

  override operator fun invoke(p1: Continuation<*>): Any? {
    // Each invoke runs on a fresh copy starting at label 0.
    return (this.create(p1) as MarkAlertsAsReadLambda).invokeSuspend(Result.success(Unit))
  }
}
