/*
 * Reads the data source held in stateHolder at call time and asks it to fetch the item for the
 * fixed ActionKey.
 */
package com.telmelia.featurev2.home.calllist

import unnamed.ActionKey
import unnamed.AsyncDataSource
import unnamed.ValueSetter

@Suppress("UNCHECKED_CAST")
internal class RefreshScreenLambda(
    private val stateHolder: ValueSetter,
) {
    suspend operator fun invoke() {
        val dataSource = stateHolder.value as AsyncDataSource
        val key = ActionKey
        dataSource.fetchItem(key = key)
    }
}
