/*
 * Saves the verify and dismiss callbacks and the change mask from a
 * VerificationLimitExceededContent call so the composer can replay that call as a restart block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.feature.verification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs VerificationLimitExceededContent with its original arguments when recomposed.
@Suppress("ktlint:compose:content-emitter-declaration-check", "ktlint:compose:modifier-missing-check")
internal class VerificationLimitExceededContentLambda(
  private val onVerifyClick: () -> Unit,
  private val onDismiss: () -> Unit,
  private val changed: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    force: Int,
  ) {
    // Setting bit 0 of changed forces the rerun, and updateChangedFlags, which is reachable
    // through the file suppression, adjusts the saved bits. The incoming force argument is unused.
    VerificationLimitExceededContent(
      onVerifyClick = onVerifyClick,
      onDismiss = onDismiss,
      composer = composer,
      changed = updateChangedFlags(changed or 1),
    )
  }
}
