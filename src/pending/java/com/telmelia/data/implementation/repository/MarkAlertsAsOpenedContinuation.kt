/*
 * Holds the suspended state of AccountRepositoryImpl.markAlertsAsOpened in three saved slots plus
 * result and label. A resume records the outcome, flags label and calls that method again with
 * this object, so it continues from its last step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MarkAlertsAsOpenedContinuation(
  @JvmField val repository: AccountRepositoryImpl,
  completion: ContinuationImpl,
): ContinuationImpl(completion) {
  @JvmField var firstSpill: Any? = null
  @JvmField var secondSpill: Any? = null
  @JvmField var thirdSpill: Any? = null
  var result: Result<Any?> = Result.success(null)
  @JvmField var label: Int = 0

  protected override fun invokeSuspend(
    `$result`: Result<Any?>,
  ): Any? {
    // Kept in a field because the re-entry below passes only this object.
    this@MarkAlertsAsOpenedContinuation.result = `$result`
    // Flags the call as resumed so the repository method restores its saved state.
    this.label = this.label or Int.MIN_VALUE
    // The sign bit is added without disturbing the step number; for example, label 2 becomes
    // Int.MIN_VALUE + 2. The method's return value goes straight back to the resumer.
    return this.repository.markAlertsAsOpened(null, null, null, this)
  }
}
