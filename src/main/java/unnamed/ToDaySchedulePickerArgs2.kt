/*
 * Navigation directions to the day-schedule picker screen. They carry the day of week, an
 * unavailable flag with its label, start and end times as separate hour and minute ints, and
 * subtitle and footer labels. The navigation component reads actionId to choose the destination
 * and arguments to hand the values over as a Bundle. Equality, hashing and toString cover all nine
 * fields.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

class ToDaySchedulePickerArgs2(val screenSubtitleLabel: String?, val dayOfWeek: Int, val isUnavailable: Boolean, val isUnavailableLabel: String, val startTimeHour: Int, val startTimeMinute: Int, val endTimeHour: Int, val endTimeMinute: Int, val footerLabel: String) : NavDirections {
	/**
	 * Defined as a getter, so the resource id is read on each access rather than stored.
	 */
	override val actionId: Int
		get() = R.id.toDaySchedulePicker

	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			return if (other !is ToDaySchedulePickerArgs2 ||
				screenSubtitleLabel != other.screenSubtitleLabel ||
				dayOfWeek != other.dayOfWeek ||
				isUnavailable != other.isUnavailable ||
				isUnavailableLabel != other.isUnavailableLabel ||
				startTimeHour != other.startTimeHour ||
				startTimeMinute != other.startTimeMinute ||
				endTimeHour != other.endTimeHour ||
				endTimeMinute != other.endTimeMinute ||
				footerLabel != other.footerLabel
			) {
				false
			} else {
				true
			}
		}
		return true
	}

	override val arguments: Bundle
		get() = Bundle().also {
			it.putString("screenSubtitleLabel", screenSubtitleLabel)
			it.putInt("dayOfWeek", dayOfWeek)
			it.putBoolean("isUnavailable", isUnavailable)
			it.putString("isUnavailableLabel", isUnavailableLabel)
			// Hours and minutes are passed through as given, with no range check here.
			it.putInt("startTimeHour", startTimeHour)
			it.putInt("startTimeMinute", startTimeMinute)
			it.putInt("endTimeHour", endTimeHour)
			it.putInt("endTimeMinute", endTimeMinute)
			it.putString("footerLabel", footerLabel)
		}

	override fun hashCode(): Int {
		var result = screenSubtitleLabel?.hashCode() ?: 0
		// Each field is folded in with a multiply-by-31 step. A null subtitle starts the value at
		// 0, and the Boolean uses its own hashCode. Example: a null subtitle and dayOfWeek 2 give
		// 0*31+2 = 2 before isUnavailable is added.
		result = (((((((((result * 31) + dayOfWeek) * 31) + isUnavailable.hashCode()) * 31) + isUnavailableLabel.hashCode()) * 31) + startTimeHour) * 31) + startTimeMinute
		result = (result * 31) + endTimeHour
		result = (result * 31) + endTimeMinute
		return (result * 31) + footerLabel.hashCode()
	}

	override fun toString(): String {
		// The output is labelled ToDaySchedulePicker rather than the class name.
		val sb = StringBuilder("ToDaySchedulePicker(screenSubtitleLabel=")
		sb.append(screenSubtitleLabel)
		sb.append(", dayOfWeek=")
		sb.append(dayOfWeek)
		sb.append(", isUnavailable=")
		sb.append(isUnavailable)
		sb.append(", isUnavailableLabel=")
		sb.append(isUnavailableLabel)
		sb.append(", startTimeHour=")
		sb.append(startTimeHour)
		sb.append(", startTimeMinute=")
		sb.append(startTimeMinute)
		sb.append(", endTimeHour=")
		sb.append(endTimeHour)
		sb.append(", endTimeMinute=")
		sb.append(endTimeMinute)
		sb.append(", footerLabel=")
		sb.append(footerLabel)
		sb.append(")")
		return sb.toString()
	}
}
