/*
 * Holds the suspended state of AccountRepositoryImpl.getUnreadAlerts, including a saved LogLevel.
 * Each resume stores the outcome, flags label and re-enters that method with this object, which
 * lets it continue where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.logger.LogLevel
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetUnreadAlertsContinuation(
  @JvmField val repository: AccountRepositoryImpl,
  completion: ContinuationImpl,
): ContinuationImpl(completion) {
  @JvmField var firstSpill: Any? = null
  @JvmField var logLevel: LogLevel? = null
  var result: Result<Any?> = Result.success(null)
  @JvmField var label: Int = 0

  protected override fun invokeSuspend(
    `$result`: Result<Any?>,
  ): Any? {
    // Kept in a field because the re-entry below passes only this object.
    this@GetUnreadAlertsContinuation.result = `$result`
    // Flags the call as resumed so the repository method restores its saved state.
    this.label = this.label or Int.MIN_VALUE
    // OR-ing in Int.MIN_VALUE keeps the step number in the low bits. The method's return value,
    // which may be the suspension marker, is passed straight back.
    return this.repository.getUnreadAlerts(null, this)
  }
}
