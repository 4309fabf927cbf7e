/*
 * Calls the presenter repository's execute with ActionKey and Unit, and suspends until it returns.
 */
package com.telmelia.featurev2.inboxpicker

import unnamed.ActionKey

private class InboxPickerFlushEffect(private val presenter: InboxPickerPresenter) {
  suspend operator fun invoke() {
    presenter.repository.execute(ActionKey, Unit)
  }
}
