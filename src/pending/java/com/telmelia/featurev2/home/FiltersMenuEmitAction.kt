package com.telmelia.featurev2.home

import unnamed.ActionKey
import unnamed.HomeFiltersState
import unnamed.TraceableState

class FiltersMenuEmitAction(
    private val state: HomeFiltersState,
    private val visible: TraceableState,
) {

    /**
     * Emits to the home repository when the visible flag is set.
     */
    suspend fun run(): Unit {
        // The flag must hold a Boolean or the cast throws; false emits nothing.
        if (!(visible.getValue() as Boolean)) {
            return
        }
        state.homeRepository.emit(action = ActionKey, value = Unit)
    }
}
