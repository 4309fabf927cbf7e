/*
 * Logs the start of a load, then emits parameters built from the presenter's name and activityId
 * on loadInternalThread with the given interval.
 */
package com.telmelia.featurev2.internalthread

import unnamed.Interval
import unnamed.ThreadDataParams

internal suspend fun InternalThreadPresenter.loadThreadData(
    interval: Interval
) {
    unnamed.AppLogger.logInfo(
        message = "[InternalThread] Starting to load thread data for activityId: ${activityId}"
    )
    loadInternalThread.emit(interval, ThreadDataParams(
        name,
        activityId
    ))
}
