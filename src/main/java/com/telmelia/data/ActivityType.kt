/*
 * Four activity kinds; @Keep stops code shrinking from removing or renaming them.
 */
package com.telmelia.data

import androidx.annotation.Keep

@Keep()
public enum class ActivityType {
  CALL,
  MESSAGE,
  VOICEMAIL,
  UNKNOWN
}
