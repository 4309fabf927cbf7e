package unnamed

import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.model.WorkSpec
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Builds a periodic request for [workerClass] that repeats every workSpec interval (WorkManager's
 * minimum, 15 minutes, unless set longer), from its [tags], input and initial delay. A
 * [flexMillis] above 0 is the flex window at the end of each interval; 0 lets the work run at any
 * time in the interval.
 */
class PeriodicRequestBuilder(
    private val workerClass: Class<out ListenableWorker>,
    private val flexMillis: Long = 0,
) {
    val tags: MutableSet<String> = LinkedHashSet()
    val workSpec = WorkSpec(UUID.randomUUID().toString(), workerClass.name)
    private var initialDelay: Long = 0
    private var initialDelayUnit: TimeUnit = TimeUnit.MILLISECONDS

    fun setInitialDelay(duration: Long, timeUnit: TimeUnit): PeriodicRequestBuilder = apply {
        initialDelay = duration
        initialDelayUnit = timeUnit
    }

    fun build(): PeriodicWorkRequest {
        val interval = workSpec.intervalDuration
        val builder = if (flexMillis > 0) {
            PeriodicWorkRequest.Builder(workerClass, interval, TimeUnit.MILLISECONDS, flexMillis, TimeUnit.MILLISECONDS)
        } else {
            PeriodicWorkRequest.Builder(workerClass, interval, TimeUnit.MILLISECONDS)
        }
        tags.forEach { builder.addTag(it) }
        builder.setInputData(workSpec.input)
        builder.setInitialDelay(initialDelay, initialDelayUnit)
        return builder.build()
    }
}
