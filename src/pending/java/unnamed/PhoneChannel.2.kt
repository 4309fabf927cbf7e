/*
 * Groups the open, past-due and due-soon task data under one channel id.
 */
package unnamed

public data class PhoneChannel(
    val id: String,
    val openTasks: OpenTasks2,
    val pastDueTasks: PastDueTasks,
    val dueSoonTasks: DueSoonTasks,
)
