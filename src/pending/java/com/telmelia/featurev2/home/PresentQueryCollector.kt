/*
 * When the query is non-blank, sends it to graphqlOperation and a PhoneChannelParams built from it
 * to homeDataSource, both under ActionKey. It then collects the flow store's shared flow with a
 * HomeEventCollector taking the argument 0.
 */
package com.telmelia.featurev2.home

import unnamed.ActionKey
import unnamed.HomeEventCollector
import unnamed.PhoneChannelParams
import unnamed.ValueHolder

internal class PresentQueryCollector(
  private val presenter: HomeScreenPresenter,
  private val queryProvider: ValueHolder<String?>,
) {
  suspend operator fun invoke() {
    val query = queryProvider.value
    // Neither emit happens for a null or blank query.
    if (query.isNullOrBlank()) return
    presenter.graphqlOperation.emit(ActionKey, query)
    presenter.homeDataSource.emit(ActionKey, PhoneChannelParams(query))
    presenter.flowStore.sharedFlow.collect(HomeEventCollector(presenter, query, 0))
  }
}
