/*
 * Captures the state flow, the four callbacks and the change mask from one
 * IdentityVerificationDialog call so the composer can replay that call as a restart block. The
 * file-level suppression allows the call to the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.feature.verification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.q0_2

// Re-runs IdentityVerificationDialog with its original arguments when recomposed.
@Suppress("ktlint:compose:content-emitter-declaration-check", "ktlint:compose:lambda-param-in-effect-check", "ktlint:compose:modifier-missing-check")
internal class IdentityVerificationDialogRecomposeLambda(
  private val state: q0_2<*>,
  private val onVerifyClick: () -> Unit,
  private val onContactSupportClick: () -> Unit,
  private val onCancelSubscriptionClick: () -> Unit,
  private val onDismiss: () -> Unit,
  private val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    force: Int,
  ) {
    // Bit 0 of changed is set to force recomposition, and updateChangedFlags adjusts the saved
    // change bits. The composer's force argument itself is unused.
    IdentityVerificationDialog(
      state = state,
      onVerifyClick = onVerifyClick,
      onContactSupportClick = onContactSupportClick,
      onCancelSubscriptionClick = onCancelSubscriptionClick,
      onDismiss = onDismiss,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
    )
  }
}
