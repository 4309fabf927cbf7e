/*
 * Wraps a coroutine Job as an ActionCallback whose run cancels that job.
 */
package unnamed

import kotlinx.coroutines.Job

class CancellableJob(
    private val job: Job
) : ActionCallback {
    override fun run() {
        job.cancel()
    }
}
