/*
 * Holds only a task id, so equality and hashing compare that id alone.
 */
package unnamed

data class OnTaskCompleteSuccess(@JvmField val taskId: String)
