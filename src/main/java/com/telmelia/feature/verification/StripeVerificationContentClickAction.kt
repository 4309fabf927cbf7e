/*
 * Adapts a stored click callback to Function0 and forwards each invoke call to it.
 */
package com.telmelia.feature.verification

internal class StripeVerificationContentClickAction(
  private val onClick: () -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    onClick()
  }
}
