package com.telmelia.featurev2.tasklist

import unnamed.TraceableState
import unnamed.ValueProvider8

/**
 * ### Purpose
 * Delays and refreshes the tasks list.
 *
 * @param repository The repository to refresh the tasks from.
 *
 * @see TaskListStateProducer
 */
internal suspend fun delayAndRefreshTasks(
    repository: TaskListStateProducer,
    instanceSpan: TraceableState,
    includeGroups: ValueProvider8,
) {
    // This is the same refresh that follows each successful toggle or delete. The arguments pass
    // through unchanged.
    TaskListStateProducer.delayAndRefresh(
        repository = repository,
        instanceSpan = instanceSpan,
        includeGroups = includeGroups,
    )
}
