/*
 * Alert error that wraps an I/O cause and has no message. Two instances are equal when their
 * causes are equal, and a null cause hashes to 0.
 */
package com.telmelia.featurev2.alerts.data

class IoError(override val cause: Throwable?) : AlertError(null, cause) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IoError) return false

    if (cause != other.cause) return false

    return true
  }

  override fun hashCode(): Int {
    return cause?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "IoError(cause=$cause)"
  }
}
