/*
 * No-argument action that sends the keypad fragment's navigator to the fixed account verification
 * deep link, with no extra options.
 */
package com.telmelia.feature.keypad

import android.net.Uri
import unnamed.safeNavigateToUri

internal class AccountVerificationAction(private val receiver: KeypadFragment) :
  Function0<Unit> {
  override fun invoke() {
    safeNavigateToUri(
      receiver.navigator.value,
      Uri.parse("quo://account/verification"),
      null,
    )
  }
}
