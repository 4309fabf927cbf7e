package unnamed

import androidx.work.Data
import androidx.work.PeriodicWorkRequest

/**
 * What a request builder puts into its work spec: the worker's [input] and, for a periodic
 * request, its repeat interval (WorkManager's minimum, 15 minutes, unless set).
 */
class RequestSpec {
    var input: InputData = Data.EMPTY

    var intervalMillis: Long = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS
        private set

    fun setIntervalMillis(millis: Long) {
        intervalMillis = millis
    }
}
