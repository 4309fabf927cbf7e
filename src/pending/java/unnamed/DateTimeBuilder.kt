/*
 * Mutable date-time builder that keeps no field values itself apart from pattern. Every field
 * property reads and writes through to one of three holders: dateFields, timeFields or
 * offsetFields. The getters decide which holder backs each field, whatever the holder names
 * suggest, so year and month live in timeFields while hour and minute live in dateFields.time.
 * copy() builds a new builder from each holder's own copy(). equals and hashCode cover the three
 * holders plus pattern.
 */
package unnamed

import kotlinx.datetime.format.AmPmMarker

/**
 * Each default argument creates fresh holders per instance. Holders passed in by a caller are used
 * as given, so a write through this builder shows in any other object holding them.
 */
class DateTimeBuilder(
    val dateFields: DateFieldSet = DateFieldSet(),
    val timeFields: TimeFieldSet = TimeFieldSet(),
    val offsetFields: ObjectValueReader = ObjectValueReader(null, null, null, null),
    var pattern: String? = null
) : IntFieldAccessor, TimeFieldAccessor, PatternFieldAccessor, Copyable {

    override var dayOfMonth: Int?
        get() = dateFields.dayOfMonth
        set(value) {
            dateFields.dayOfMonth = value
        }

    /**
     * hour and minute go one level deeper, through dateFields.time, so both depend on that nested
     * holder.
     */
    override var hour: Int?
        get() = dateFields.time.hour
        set(value) {
            dateFields.time.hour = value
        }

    override var offsetHour: Int?
        get() = offsetFields.offsetHour
        set(value) {
            offsetFields.offsetHour = value
        }

    override var minute: Int?
        get() = dateFields.time.minute
        set(value) {
            dateFields.time.minute = value
        }

    /**
     * year, dayOfYear, month, millisecond, offsetSecond and timeZone all read and write
     * timeFields.
     */
    override var year: Int?
        get() = timeFields.year
        set(value) {
            timeFields.year = value
        }

    /**
     * isPm is stored in offsetFields and amPm in timeFields, so setting one leaves the other
     * unchanged.
     */
    override var isPm: Boolean?
        get() = offsetFields.isPm
        set(value) {
            offsetFields.isPm = value
        }

    override var dayOfYear: Int?
        get() = timeFields.dayOfYear
        set(value) {
            timeFields.dayOfYear = value
        }

    override var amPm: AmPmMarker?
        get() = timeFields.amPm
        set(value) {
            timeFields.amPm = value
        }

    override var yearOfEra: Int?
        get() = offsetFields.yearOfEra
        set(value) {
            offsetFields.yearOfEra = value
        }

    override var nanosecond: Int?
        get() = dateFields.nanosecond
        set(value) {
            dateFields.nanosecond = value
        }

    override var offsetSecond: Int?
        get() = timeFields.offsetSecond
        set(value) {
            timeFields.offsetSecond = value
        }

    override var month: Int?
        get() = timeFields.month
        set(value) {
            timeFields.month = value
        }

    override var second: Int?
        get() = dateFields.second
        set(value) {
            dateFields.second = value
        }

    /**
     * This value is read-only here; the only way to write it is setOffsetMinute, which stores its
     * argument into this same offsetFields slot.
     */
    override val yearOfEraField: Int?
        get() = offsetFields.yearOfEraField

    override var millisecond: Int?
        get() = timeFields.millisecond
        set(value) {
            timeFields.millisecond = value
        }

    override var timeZone: DecimalFraction?
        get() = timeFields.timeZone
        set(value) {
            timeFields.timeZone = value
        }

    /**
     * The minute value ends up in offsetFields.yearOfEraField, where the yearOfEraField getter
     * reads it back.
     */
    override fun setOffsetMinute(value: Int?) {
        offsetFields.yearOfEraField = value
    }

    /**
     * The return type is Any, so callers must cast the result back to DateTimeBuilder.
     */
    override fun copy(): Any {
        return DateTimeBuilder(dateFields.copy(), timeFields.copy(), offsetFields
            .copy(), pattern)
    }

    /**
     * Two builders are equal only when all three holders are equal by their own equals and the
     * patterns match, with two null patterns counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DateTimeBuilder) {
            if (other.dateFields == dateFields && other.timeFields == timeFields && other.offsetFields == offsetFields && other.pattern == pattern) {
                return true
            }
        }
        return false
    }

    /**
     * The holder hashes are XORed together, and a null pattern contributes 0, leaving the holder
     * XOR unchanged. Equal builders therefore hash alike as long as the holders' hashCode agrees
     * with their equals.
     */
    override fun hashCode(): Int {
        val i = dateFields.hashCode() xor timeFields.hashCode() xor
                offsetFields.hashCode()
        return (pattern?.hashCode() ?: 0) xor i
    }

}
