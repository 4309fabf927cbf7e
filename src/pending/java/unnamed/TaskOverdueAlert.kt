/*
 * Presents an overdue-task event as alert content with no sender; equality, hash code and text all
 * cover the alert and the sender, which is always null.
 */
package unnamed

class TaskOverdueAlert(
    override val alert: TaskOverdueEvent,
) : AlertContentBase {

    override val sender: AvatarSource?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskOverdueAlert) return false
        return alert == other.alert && sender == other.sender
    }

    override fun hashCode(): Int = alert.hashCode() * 31 + (sender?.hashCode() ?: 0)

    override fun toString(): String = "TaskOverdueAlert(alert=$alert, sender=$sender)"
}
