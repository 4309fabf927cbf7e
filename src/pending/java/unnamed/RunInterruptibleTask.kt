/*
 * Turns a file entry into an image bitmap as a suspending task, and runInterruptible lets
 * coroutine cancellation interrupt the blocking conversion.
 */
package unnamed

import kotlinx.coroutines.runInterruptible

private class RunInterruptibleTask(
    private val taskDependency: FileEntry,
    private val scheduler: ImageLoadOptions
) : SuspendableTask {
    override suspend fun run(): Either<ApiError, ImageBitmap> {
        return runInterruptible { taskDependency.toImageBitmap(scheduler) }
    }
}
