/*
 * Turns a navigation Bundle, or a SavedStateHandle copied into one, into typed
 * DaySchedulePickerFragmentArgs. fromBundle reads the nine keys in declaration order and throws
 * IllegalArgumentException at the first missing key, so every argument is required and none has a
 * default. fromSavedStateHandle copies each handle entry into a fresh Bundle and then runs the
 * same checks.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic

/**
 * As a data class it compares and hashes on all nine values; only screenSubtitleLabel may be null.
 */
data class DaySchedulePickerFragmentArgs(
  val screenSubtitleLabel: String?,
  val dayOfWeek: Int,
  val isUnavailable: Boolean,
  val isUnavailableLabel: String,
  val startTimeHour: Int,
  val startTimeMinute: Int,
  val endTimeHour: Int,
  val endTimeMinute: Int,
  val footerLabel: String
) : NavArgs {
  companion object {
    /**
     * Only presence is checked, so a key holding a value of the wrong type still passes and reads
     * as the getter's fallback: null for strings, 0 for ints, false for booleans.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): DaySchedulePickerFragmentArgs {
      // Set before any read so that classes inside the bundle's parcelled data resolve through
      // this class's loader.
      bundle.classLoader = DaySchedulePickerFragmentArgs::class.java.classLoader
      val __screenSubtitleLabel : String?
      if (bundle.containsKey("screenSubtitleLabel")) {
        // A present key mapped to null is accepted here, since this is the one nullable argument.
        __screenSubtitleLabel = bundle.getString("screenSubtitleLabel")
      } else {
        throw IllegalArgumentException("Required argument \"screenSubtitleLabel\" is missing and does not have an android:defaultValue")
      }
      val __dayOfWeek : Int
      if (bundle.containsKey("dayOfWeek")) {
        // No range check is made, so any Int is taken as the day; 9 or -1 pass through unchanged.
        __dayOfWeek = bundle.getInt("dayOfWeek")
      } else {
        throw IllegalArgumentException("Required argument \"dayOfWeek\" is missing and does not have an android:defaultValue")
      }
      val __isUnavailable : Boolean
      if (bundle.containsKey("isUnavailable")) {
        __isUnavailable = bundle.getBoolean("isUnavailable")
      } else {
        throw IllegalArgumentException("Required argument \"isUnavailable\" is missing and does not have an android:defaultValue")
      }
      val __isUnavailableLabel : String?
      if (bundle.containsKey("isUnavailableLabel")) {
        __isUnavailableLabel = bundle.getString("isUnavailableLabel")
        // Unlike screenSubtitleLabel, a null here is rejected even though the key exists, because
        // the constructor parameter is non-null.
        if (__isUnavailableLabel == null) {
          throw IllegalArgumentException("Argument \"isUnavailableLabel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isUnavailableLabel\" is missing and does not have an android:defaultValue")
      }
      val __startTimeHour : Int
      if (bundle.containsKey("startTimeHour")) {
        // Hours and minutes are not validated, and nothing checks that the end time comes after
        // the start time.
        __startTimeHour = bundle.getInt("startTimeHour")
      } else {
        throw IllegalArgumentException("Required argument \"startTimeHour\" is missing and does not have an android:defaultValue")
      }
      val __startTimeMinute : Int
      if (bundle.containsKey("startTimeMinute")) {
        __startTimeMinute = bundle.getInt("startTimeMinute")
      } else {
        throw IllegalArgumentException("Required argument \"startTimeMinute\" is missing and does not have an android:defaultValue")
      }
      val __endTimeHour : Int
      if (bundle.containsKey("endTimeHour")) {
        __endTimeHour = bundle.getInt("endTimeHour")
      } else {
        throw IllegalArgumentException("Required argument \"endTimeHour\" is missing and does not have an android:defaultValue")
      }
      val __endTimeMinute : Int
      if (bundle.containsKey("endTimeMinute")) {
        __endTimeMinute = bundle.getInt("endTimeMinute")
      } else {
        throw IllegalArgumentException("Required argument \"endTimeMinute\" is missing and does not have an android:defaultValue")
      }
      val __footerLabel : String?
      if (bundle.containsKey("footerLabel")) {
        __footerLabel = bundle.getString("footerLabel")
        if (__footerLabel == null) {
          throw IllegalArgumentException("Argument \"footerLabel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"footerLabel\" is missing and does not have an android:defaultValue")
      }
      // Values are passed by position, so their order must match the constructor's parameter list.
      return DaySchedulePickerFragmentArgs(__screenSubtitleLabel, __dayOfWeek, __isUnavailable, __isUnavailableLabel, __startTimeHour, __startTimeMinute, __endTimeHour, __endTimeMinute, __footerLabel)
    }

    /** The same arguments as the view model receives them (a handle holds the destination's arguments). */
    @JvmStatic
    fun fromSavedStateHandle(handle: SavedStateHandle): DaySchedulePickerFragmentArgs =
      fromBundle(Bundle().apply { handle.keys().forEach { key -> putAll(bundleOf(key to handle.get<Any?>(key))) } })
  }
}
