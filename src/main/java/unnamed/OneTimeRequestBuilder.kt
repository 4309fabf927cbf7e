package unnamed

import androidx.work.BackoffPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.model.WorkSpec
import java.time.Duration
import java.util.UUID

/**
 * Builds a one-time request for [workerClass] from its [tags], its input ([workSpec]) and, when
 * set, an exponential backoff.
 */
class OneTimeRequestBuilder(private val workerClass: Class<out ListenableWorker>) {
    val tags: MutableSet<String> = LinkedHashSet()
    val workSpec = WorkSpec(UUID.randomUUID().toString(), workerClass.name)
    private var backoffDelay: Duration? = null

    /** Retries back off exponentially from [delay]. */
    fun setExponentialBackoff(delay: Duration): OneTimeRequestBuilder = apply { backoffDelay = delay }

    fun build(): OneTimeWorkRequest {
        val builder = OneTimeWorkRequest.Builder(workerClass)
        tags.forEach { builder.addTag(it) }
        builder.setInputData(workSpec.input)
        backoffDelay?.let { builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, it) }
        return builder.build()
    }
}
