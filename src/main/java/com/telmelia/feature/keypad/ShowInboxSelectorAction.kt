/*
 * Wraps the view model's showInboxSelector as a no-argument action for Compose callers.
 */
package com.telmelia.feature.keypad

class ShowInboxSelectorAction(private val fragment: KeypadFragment) :
  Function0<Unit> {
  override fun invoke() {
    fragment.viewModel.showInboxSelector()
  }
}
