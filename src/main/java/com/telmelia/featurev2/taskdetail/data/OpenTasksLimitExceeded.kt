/*
 * A single shared error for exceeding the open tasks limit; every instance compares equal to it
 * and hashes to one fixed value.
 */
package com.telmelia.featurev2.taskdetail.data

object OpenTasksLimitExceeded : TaskOperationError("Open tasks limit exceeded") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTasksLimitExceeded) return false
        return true
    }

    override fun hashCode(): Int {
        return 1508726665
    }

    override fun toString(): String {
        return "OpenTasksLimitExceeded"
    }
}
