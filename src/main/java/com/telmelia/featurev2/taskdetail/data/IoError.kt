/*
 * Wraps a failure cause as a TaskOperationError with a null first argument; equals, hashCode and
 * toString all use only the cause, so two IoErrors with equal causes compare equal.
 */
package com.telmelia.featurev2.taskdetail.data

data class IoError(
    override val cause: Throwable?
) : TaskOperationError(
    null,
    cause,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IoError) {
            return false
        }
        if (this.cause != other.cause) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "IoError(cause=$cause)"
}
