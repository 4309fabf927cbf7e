/*
 * Handles one press of the keypad's call button against the dialer state captured at construction:
 * it calls the typed number, or else restores the last number called.
 */
package com.telmelia.feature.keypad

import kotlinx.coroutines.launch
import unnamed.DialerState
import androidx.lifecycle.viewModelScope

class QuoCallRequest(private val state: DialerState, private val viewModel: KeypadViewModel) :
  () -> Unit {
  override fun invoke() {
    val fromNumber = state.fromNumber
    val toNumber = state.toNumber

    if (toNumber == null) {
      // With no earlier call, the press does nothing.
      val rawToNumber = state.toNumberLastCalled?.value ?: return
      viewModel.updateToNumber(rawToNumber)
      return
    }

    viewModel.viewModelScope.launch { viewModel.requestQuoCall(fromNumber = fromNumber, toNumber = toNumber) }
  }
}
