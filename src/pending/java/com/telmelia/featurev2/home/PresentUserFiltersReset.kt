/*
 * Resets the presenter's user filters and does nothing else.
 */
package com.telmelia.featurev2.home

import unnamed.reset

internal class PresentUserFiltersReset(
  private val presenter: HomeScreenPresenter,
) {
  suspend operator fun invoke() {
    presenter.userFilters.reset()
  }
}
