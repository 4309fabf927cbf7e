/*
 * Wraps a DebouncedClickHandler as a no-argument callback that forwards each call to onClick.
 */
package com.telmelia.feature.conversation.composables

import unnamed.DebouncedClickHandler

class DebouncedToolbarClick(private val handler: DebouncedClickHandler) : () -> Unit {
  override fun invoke() {
    handler.onClick()
  }
}
