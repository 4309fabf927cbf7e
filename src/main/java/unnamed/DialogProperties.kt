/*
 * Holds dialog window settings in which only usePlatformDefaultWidth depends on the constructor
 * flags, while every other property is a fixed constant. Equality and hashing cover six properties
 * but leave out testTag.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

class DialogProperties(flags: Int) {
  val dismissOnBackPress: Boolean = true
  val dismissOnClickOutside: Boolean = true
  val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit
  /**
   * Set by the bit with value 4, so flags 5 gives true and flags 3 gives false.
   */
  val usePlatformDefaultWidth: Boolean = (flags and 4) != 0
  val decorFitsSystemWindows: Boolean = true
  val testTag: String = ""
  val windowLayoutMode: Int = 2

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DialogProperties) return false
    val o = other
    return (dismissOnBackPress == o.dismissOnBackPress && dismissOnClickOutside == o.dismissOnClickOutside &&
        securePolicy == o.securePolicy && usePlatformDefaultWidth == o.usePlatformDefaultWidth &&
        decorFitsSystemWindows == o.decorFitsSystemWindows &&
        windowLayoutMode == o.windowLayoutMode && null == null)
  }

  override fun hashCode(): Int {
    // 1231 and 1237 are the standard Boolean hash values; each step folds in one property with
    // multiplier 31, and the total is multiplied by 31 once more at the end.
    var i = (if (dismissOnBackPress) 1231 else 1237) * 31
    i = (i + if (dismissOnClickOutside) 1231 else 1237) * 31
    i = ((securePolicy.hashCode() + i) * 31 + if (usePlatformDefaultWidth) 1231 else 1237) * 31
    i = (i + if (decorFitsSystemWindows) 1231 else 1237) * 31
    return (i + windowLayoutMode) * 31
  }

}
