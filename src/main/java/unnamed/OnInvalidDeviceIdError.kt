/*
 * Wraps the single reason string describing this error.
 */
package unnamed

data class OnInvalidDeviceIdError(
  val reason: String,
)
