/*
 * Error for a task that cannot be found, carrying an optional reason; two instances are equal
 * exactly when their reasons match, including when both are null.
 */
package com.telmelia.featurev2.taskdetail.data

class TaskNotFound(
    val reason: String?,
) : TaskOperationError(reason) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskNotFound) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        return reason?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TaskNotFound(reason=$reason)"
    }
}
