/*
 * Describes a global navigation action. The two strings, troubleshootTitle and link, are packed
 * into a Bundle under keys of the same names, and equals, hashCode and toString are all built from
 * those two values.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

class ActionGlobalToCallQualityThanksForFeedback(
  val troubleshootTitle: String,
  val link: String
) : NavDirections {
  override val actionId: Int get() = R.id.action_global_to_callQualityThanksForFeedback

  /**
   * Builds a new Bundle on every read, so changes made to one returned Bundle do not show up in
   * the next.
   */
  override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("troubleshootTitle", this.troubleshootTitle)
      result.putString("link", this.link)
      return result
  }

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionGlobalToCallQualityThanksForFeedback) return false

      if (troubleshootTitle != other.troubleshootTitle) return false
      if (link != other.link) return false
      return true
  }

  override fun hashCode(): Int {
      var result = troubleshootTitle.hashCode()
      result = 31 * result + link.hashCode()
      return result
  }

  override fun toString(): String = "ActionGlobalToCallQualityThanksForFeedback(troubleshootTitle=$troubleshootTitle, link=$link)"
}
