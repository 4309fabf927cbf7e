/*
 * Catch-all task error that holds message and cause as its own properties, so equality and hashing
 * compare both. hashCode is the message hash times 31 plus the cause hash, with null counting as
 * 0.
 */
package com.telmelia.featurev2.taskdetail.data

class UnexpectedError(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : TaskOperationError(message, cause) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnexpectedError) return false
        if (this.message != other.message) return false
        if (cause != other.cause) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = result * 31 + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UnexpectedError(message=$message, cause=$cause)"
    }
}
