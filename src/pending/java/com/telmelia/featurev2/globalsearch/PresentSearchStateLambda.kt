package com.telmelia.featurev2.globalsearch

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import unnamed.LoadingState3
import unnamed.TraceableState

class PresentSearchStateLambda(
    private val state: MutableState<Any?>,
    private val query: TraceableState,
    private val input: TraceableState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Skipped while state is LoadingState3, so input keeps its current value until loading
        // ends.
        if (state.value !is LoadingState3) {
            this.input.setValueFor(query.value, GlobalSearchPresenter.state[7])
        }
    }
}
