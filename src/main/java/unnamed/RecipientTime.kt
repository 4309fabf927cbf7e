package unnamed

/** Which suggested send time, in the recipient's time zone, a [RecipientTimeOption] is. */
sealed interface RecipientTime {
    object TodayMorning : RecipientTime
    object TodayAfternoon : RecipientTime
    object TodayEvening : RecipientTime
    object TomorrowMorning : RecipientTime
    object TomorrowAfternoon : RecipientTime
    object TomorrowEvening : RecipientTime
}

/** The suggested send times and the recipient's time zone [timezone]. */
data class OptionsSuccess(val options: List<RecipientTimeOption>, val timezone: kotlinx.datetime.TimeZone)

/** Asks for the send times to suggest for [recipient] (a phone number), counted in [timeZone] (null: the recipient's zone). */
data class SuggestionRequest(val recipient: String, val timeZone: kotlinx.datetime.TimeZone?) : UseCaseParams
