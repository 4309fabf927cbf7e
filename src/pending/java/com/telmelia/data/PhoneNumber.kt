/*
 * A serializable phone-number record that also computes read-only views from its fields: an
 * initials badge, whether a time falls outside the weekly availability window, whether several
 * users share it, whether auto-recording is on, and a parsed PhoneInfo. isOffHoursLocalTime passes
 * the current clock to isOffHours, which uses weekdayToIndex to pick a schedule entry from a list
 * that starts at Monday.
 */
package com.telmelia.data

import androidx.annotation.Keep
import java.util.Calendar
import java.util.TimeZone
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class PhoneNumber(
    var id: String,
    var sid: String? = null,

    var role: String? = null,
    var number: String,

    var name: String? = null,
    var dnd: Boolean? = null,
    var timeout: Int? = null,

    var voicemail: Boolean? = null,
    var voicemailId: String? = null,
    var awayVoicemailId: String? = null,

    var availabilityHours: AvailabilityHours,

    var createdAt: String?,
    var updatedAt: String?,

    var forward: String? = null,
    var userId: String? = null,
    var ownerId: String? = null,
    var groupId: String? = null,

    var dndMessageUrl: String? = null,

    var releasedAt: String? = null,
    var sharedWith: List<String>? = null,
    var voicemailUrl: String? = null,

    var settings: PhoneSettings? = null,
    var symbol: String? = null,
    var mutedUntil: String? = null,

    var users: List<OpenPhoneUser>? = null,
) {
    @Transient
    private var _phoneInfo: PhoneInfo? = null

    val abbrevName: String
        get() {
            if (name == null) return "?"
            // Keeps letters, digits and space characters, so "Jo-Ann Lee!" becomes "JoAnn Lee" and
            // gives "JL".
            val onlyAlphanumeric = name?.filter { it.isLetterOrDigit() || Character.isSpaceChar(it) }?.trim()
                ?: return "?"
            if (onlyAlphanumeric.isEmpty()) return "?"
            val split = onlyAlphanumeric.split(' ')
            if (split.size == 1) {
                if (split[0].length > 1) {
                    // One word of two or more characters gives its first two, capitalized, e.g.
                    // "bob" gives "Bo".
                    return split[0].substring(0, 2).capitalize()
                }
                if (split[0].isEmpty()) return "?"
                return split[0].toUpperCase()
            }
            val n = StringBuilder()
            // Splitting on a single space leaves empty pieces where spaces repeat: "Ann  Lee"
            // splits to ["Ann", "", "Lee"] and gives just "A".
            if (split[0].isNotBlank()) {
                n.append(split[0][0])
            }
            if (split[1].isNotBlank()) {
                n.append(split[1][0])
            }
            return n.toString().toUpperCase()
        }

    /**
     * 0=>monday, 6=>sunday
     */
    fun isOffHours(tsGMT: Long): Boolean {
        if (true != availabilityHours.enabled) {
            return false
        }
        val tz = TimeZone.getTimeZone(availabilityHours.timezone)
        val dt = Calendar.getInstance(tz ?: TimeZone.getDefault())
        dt.timeInMillis = tsGMT
        //sunday 1 => index 6
        val day = weekdayToIndex(dt.get(Calendar.DAY_OF_WEEK))
        // A missing schedule or a missing entry for the day counts as off hours.
        val hours: Schedule? = availabilityHours.schedule?.getOrNull(day)
        if (null == hours) {
            return true
        }
        val startTime: Int
        val endTime: Int
        try {
            // Bounds are HHMM integers; an empty or non-numeric bound throws, and that counts as
            // off hours.
            startTime = (hours.start ?: "").toInt()
            endTime = (hours.end ?: "").toInt()
        } catch (e: Exception) {
            return true
        }
        // 9:05 becomes 905, matching the HHMM bounds.
        val currTime = dt.get(Calendar.HOUR_OF_DAY) * 100 + dt.get(Calendar.MINUTE)
        if(startTime == endTime){ return false }//ignore if zero duration
        // The start is inclusive and the end exclusive: with 900 to 1700, 16:59 is on hours and
        // 17:00 is off.
        return currTime < startTime || currTime >= endTime
    }

    val isOffHoursLocalTime: Boolean
        get() {
            return isOffHours(System.currentTimeMillis())
        }

    val isShared: Boolean
        get() {
            // Null users counts as zero, so only two or more users make the number shared.
            return (users?.size ?: 0) > 1
        }

    val phoneNumber: PhoneInfo?
        get() {
            var out = _phoneInfo
            if (out == null) {
                out = PhoneInfo.parse(this.number)
                _phoneInfo = out
            }
            return out
        }

    val isRecording: Boolean
        get() {
            return true == settings?.autoRecord
        }
    companion object {
        @JvmStatic
        fun normalizeDayIndex(index: Int): Int = weekdayToIndex(index)

        /**
         * Calendar.SUNDAY and any value outside MONDAY to SATURDAY map to 6.
         */
        fun weekdayToIndex(index: Int): Int {
            return when (index) {
                Calendar.MONDAY -> 0
                Calendar.TUESDAY -> 1
                Calendar.WEDNESDAY -> 2
                Calendar.THURSDAY -> 3
                Calendar.FRIDAY -> 4
                Calendar.SATURDAY -> 5
                else -> 6
            }
        }
    }
}
