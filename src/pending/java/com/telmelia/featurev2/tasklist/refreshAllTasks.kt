/*
 * Fetches everything again through the Updatable held by the given provider.
 */
package com.telmelia.featurev2.tasklist

import unnamed.StateProvider
import unnamed.Updatable

internal suspend fun TaskListStateProducer.refreshAllTasks(stateProperties: StateProvider<Updatable<*>>) {
    stateProperties.getValue().fetchAll()
}
