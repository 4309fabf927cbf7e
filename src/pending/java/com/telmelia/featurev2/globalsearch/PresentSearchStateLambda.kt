/*
 * Copies the query value into input through state[7] only when state is not a LoadingState3. While
 * loading, input keeps its old value.
 */
package com.telmelia.featurev2.globalsearch

import kotlinx.coroutines.CoroutineScope
import unnamed.LoadingState3
import unnamed.MutableStateHolder
import unnamed.PropertyHolder

class PresentSearchStateLambda(
    private val state: MutableStateHolder,
    private val query: PropertyHolder,
    private val input: PropertyHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (state.value !is LoadingState3) {
            this.input.setValueFor(query.value, GlobalSearchPresenter.state[7])
        }
    }
}
