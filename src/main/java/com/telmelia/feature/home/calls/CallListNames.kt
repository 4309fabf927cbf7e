package com.telmelia.feature.home.calls

/** The view model of the home calls list. */
typealias CallListViewModel = HomeCallListViewModel

/** Starts observing the selected number's calls, its filters and the flags that shape the rows. */
internal fun HomeCallListViewModel.loadCallListState() = startObservingState(this)
