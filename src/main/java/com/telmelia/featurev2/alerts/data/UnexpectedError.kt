/*
 * Alert error with an optional message and cause, both null by default. Equality compares the
 * message, then the cause. The hash is 31 times the message hash plus the cause hash, and a null
 * counts as 0 in either place.
 */
package com.telmelia.featurev2.alerts.data

class UnexpectedError(override val message: String? = null, override val cause: Throwable? = null) :
  AlertError(message, cause) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnexpectedError) return false

    if (message != other.message) return false
    if (cause != other.cause) return false

    return true
  }

  override fun hashCode(): Int {
    var result = message?.hashCode() ?: 0
    result = 31 * result + (cause?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UnexpectedError(message=$message, cause=$cause)"
  }
}
