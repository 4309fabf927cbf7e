package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Schedule(
        var end: String?,
        var start: String?
) {
  companion object {
    // Reads "HHmm" into [hour, minute]; falls back to 9:00 when missing or malformed.
    fun parseTime(time: String?): IntArray {
      val result = IntArray(2)
      try {
        result[0] = (time?.substring(0, 2) ?: "9").toInt()
        result[1] = (time?.substring(2, 4) ?: "0").toInt()
      } catch (exception: Exception) {
        // Resets both fields, since the hour may already hold a parsed value when the minute
        // fails.
        result[0] = 9
        result[1] = 0
      }
      return result
    }

    // Formats [hour, minute] as "HH:mm", or with an am/pm suffix in 12-hour mode.
    fun formatTime(ints: IntArray, is24Hours: Boolean): String {
      return if (is24Hours) {
        String.format("%02d:%02d", ints[0], ints[1])
      } else {
        val amPm: String = if (ints[0] < 12) {
          "am"
        } else {
          "pm"
        }
        // Hour 0 stays 0 and 12 stays 12, so midnight prints "00:mm" with am; [13, 5] gives
        // "01:05pm".
        String.format(
          "%02d:%02d%s",
          if (ints[0] > 12) {
            ints[0] - 12
          } else {
            ints[0]
          },
          ints[1],
          amPm,
        )
      }
    }
  }
}
