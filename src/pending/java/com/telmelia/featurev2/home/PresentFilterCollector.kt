/*
 * When the current query is non-blank, collects presenter.inputs.changes with a HomeEventCollector
 * built from the presenter, the query and the argument 1. A null or blank query does nothing.
 */
package com.telmelia.featurev2.home

import unnamed.HomeEventCollector
import unnamed.ValueHolder

internal class PresentFilterCollector(
  private val presenter: HomeScreenPresenter,
  private val queryProvider: ValueHolder<String?>,
) {
  suspend operator fun invoke() {
    val query = queryProvider.value
    if (query.isNullOrBlank()) return
    presenter.inputs.changes.collect(HomeEventCollector(presenter, query, 1))
  }
}
