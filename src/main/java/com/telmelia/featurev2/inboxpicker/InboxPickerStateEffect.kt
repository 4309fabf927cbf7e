/*
 * Casts the value held in a Compose MutableState to a suspend function taking a CoroutineScope and
 * an input, then calls it with the stored scope and input.
 */
package com.telmelia.featurev2.inboxpicker

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

private class InboxPickerStateEffect(
  private val scope: CoroutineScope,
  private val input: Any?,
  private val state: MutableState<Any>,
) {
  suspend operator fun invoke() {
    state.value.let { it as suspend (CoroutineScope, Any?) -> Unit }.invoke(scope, input)
  }
}
