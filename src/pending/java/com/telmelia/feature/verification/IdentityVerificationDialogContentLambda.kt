/*
 * Stores every argument of one IdentityVerificationDialogContent call so the composer can run it
 * again as a restart block. The file-level suppression lets this code call the runtime's internal
 * updateChangedFlags, which re-normalizes the recorded change bits for the rerun.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.feature.verification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs IdentityVerificationDialogContent with its original arguments when recomposed.
@Suppress("ktlint:compose:content-emitter-declaration-check", "ktlint:compose:lambda-param-in-effect-check", "ktlint:compose:modifier-missing-check")
internal class IdentityVerificationDialogContentLambda(
  private val modifier: Modifier,
  private val isEnabled: Boolean,
  private val onVerifyClick: () -> Unit,
  private val onContactSupportClick: () -> Unit,
  private val onCancelSubscriptionClick: () -> Unit,
  private val onDismiss: () -> Unit,
  private val changed: Int,
  private val changed1: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    force: Int,
  ) {
    // The force argument is ignored. Setting bit 0 of changed forces the rerun, and only this
    // first mask gets that bit, while changed1 passes through unchanged.
    IdentityVerificationDialogContent(
      modifier = modifier,
      isEnabled = isEnabled,
      onVerifyClick = onVerifyClick,
      onContactSupportClick = onContactSupportClick,
      onCancelSubscriptionClick = onCancelSubscriptionClick,
      onDismiss = onDismiss,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
      changed1 = changed1,
    )
  }
}
