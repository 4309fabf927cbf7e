/*
 * Navigation directions to R.id.toDaySchedulePicker. Each read of arguments packs all nine values
 * into a Bundle, keyed by property name. The four times and the footer label are constructor
 * parameters assigned in init, not header properties. For that reason equals, hashCode and
 * toString are written by hand, and each covers all nine values.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

public class ToDaySchedulePickerArgs(
  public val screenSubtitleLabel: String?,
  public val dayOfWeek: Int,
  public val isUnavailable: Boolean,
  public val isUnavailableLabel: String,
  startTimeHour: Int,
  startTimeMinute: Int,
  endTimeHour: Int,
  endTimeMinute: Int,
  footerLabel: String,
) : NavDirections {
  public override val actionId: Int
		get() = R.id.toDaySchedulePicker

  /**
   * A new Bundle is built on every read, so changing one does not change this object.
   * screenSubtitleLabel may be stored as null.
   */
  public override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putString("screenSubtitleLabel", this.screenSubtitleLabel)
			result.putInt("dayOfWeek", this.dayOfWeek)
			result.putBoolean("isUnavailable", this.isUnavailable)
			result.putString("isUnavailableLabel", this.isUnavailableLabel)
			result.putInt("startTimeHour", this.startTimeHour)
			result.putInt("startTimeMinute", this.startTimeMinute)
			result.putInt("endTimeHour", this.endTimeHour)
			result.putInt("endTimeMinute", this.endTimeMinute)
			result.putString("footerLabel", this.footerLabel)
			return result
		}

  /**
   * Equal only to another ToDaySchedulePickerArgs whose nine values all match; null or any other
   * type falls through to return false.
   */
  public override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		(other as? ToDaySchedulePickerArgs)?.let {
			return (this.screenSubtitleLabel == it.screenSubtitleLabel &&
					this.dayOfWeek == it.dayOfWeek && this.isUnavailable == it.isUnavailable &&
					this.isUnavailableLabel == it.isUnavailableLabel &&
					this.startTimeHour == it.startTimeHour &&
					this.startTimeMinute == it.startTimeMinute && this.endTimeHour == it.endTimeHour &&
					this.endTimeMinute == it.endTimeMinute && this.footerLabel == it.footerLabel)
		} ?: return false
	}

  public override fun hashCode(): Int {
		// A null subtitle counts as 0. Each later step multiplies the running total by 31 and then
		// adds the next value. For example, with a null subtitle and dayOfWeek 2, the total after
		// the second step is 2. Overflow wraps silently.
		var result = this.screenSubtitleLabel?.hashCode() ?: 0
		result = 31 * result + this.dayOfWeek
		result = 31 * result + this.isUnavailable.hashCode()
		result = 31 * result + this.isUnavailableLabel.hashCode()
		result = 31 * result + this.startTimeHour
		result = 31 * result + this.startTimeMinute
		result = 31 * result + this.endTimeHour
		result = 31 * result + this.endTimeMinute
		result = 31 * result + this.footerLabel.hashCode()
		return result
	}

  /**
   * The label reads ToDaySchedulePicker without Args, and the values follow in declaration order;
   * a null subtitle prints as null.
   */
  public override fun toString(): String {
		return buildString {
			append("ToDaySchedulePicker(")
			append("screenSubtitleLabel=")
			append(screenSubtitleLabel)
			append(", ")
			append("dayOfWeek=")
			append(dayOfWeek)
			append(", ")
			append("isUnavailable=")
			append(isUnavailable)
			append(", ")
			append("isUnavailableLabel=")
			append(isUnavailableLabel)
			append(", ")
			append("startTimeHour=")
			append(startTimeHour)
			append(", ")
			append("startTimeMinute=")
			append(startTimeMinute)
			append(", ")
			append("endTimeHour=")
			append(endTimeHour)
			append(", ")
			append("endTimeMinute=")
			append(endTimeMinute)
			append(", ")
			append("footerLabel=")
			append(footerLabel)
			append(")")
		}
	}

  public val startTimeHour: Int

  public val startTimeMinute: Int

  public val endTimeHour: Int

  public val endTimeMinute: Int

  public val footerLabel: String

  /**
   * Assigns the five body properties at construction, before any method can read them.
   */
  init {
		this.startTimeHour = startTimeHour
		this.startTimeMinute = startTimeMinute
		this.endTimeHour = endTimeHour
		this.endTimeMinute = endTimeMinute
		this.footerLabel = footerLabel
	}
}
