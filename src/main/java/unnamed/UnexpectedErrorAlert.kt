/*
 * Carries one failure reason. Instances are equal and hash alike exactly when their reasons match,
 * and they print as OnAlertUnexpectedError.
 */
package unnamed

public class UnexpectedErrorAlert(
  @JvmField val reason: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnexpectedErrorAlert) return false

    if (reason != other.reason) return false

    return true
  }

  public override fun hashCode(): Int = reason.hashCode()
  override fun toString(): String = "OnAlertUnexpectedError(reason=$reason)"
}
