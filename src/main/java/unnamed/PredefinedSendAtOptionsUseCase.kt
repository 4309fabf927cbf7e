/*
 * Offers three suggested times for sending a scheduled message, picked from fixed morning,
 * afternoon and evening slots in one time zone. onInvoke parses the recipient as a phone number
 * and asks libphonenumber for that number's time zones. It keeps the first zone kotlinx-datetime
 * can resolve, or the system zone if none resolves. A zone given in the request overrides it for
 * computing the slots. The injected clock supplies the current instant.
 */
package unnamed

import com.google.i18n.phonenumbers.PhoneNumberToTimeZonesMapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import unnamed.RecipientTime.TodayAfternoon
import unnamed.RecipientTime.TodayEvening
import unnamed.RecipientTime.TodayMorning
import unnamed.RecipientTime.TomorrowAfternoon
import unnamed.RecipientTime.TomorrowEvening
import unnamed.RecipientTime.TomorrowMorning

class PredefinedSendAtOptionsUseCase(private val clock: Clock) : GetPredefinedSendAtOptionsUseCase {
    override val name: String = "GetPredefinedSendAtOptionsWithTimezoneToScheduleMessageUseCase"

    /**
     * Read from LogLevelDefaults2.current on every access rather than captured at construction.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    /**
     * Returns no attributes for any params.
     */
    override fun logAttributes(params: SuggestionRequest): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: SuggestionRequest): UseCaseResult<OptionsSuccess> {
        val recipient = params.recipient
        val selectedZone = params.timeZone
        val candidates = run {
                // A null default region means the recipient must carry its own country code, for
                // example a leading +; a parse failure thrown here is not caught in this method.
                val number = PhoneNumberUtil.getInstance().parse(recipient, null)
                PhoneNumberToTimeZonesMapper.getInstance().getTimeZonesForNumber(number).mapNotNull { zoneId ->
                    // Zone ids that cannot be resolved are logged and skipped
                    try {
                        TimeZone.of(zoneId)
                    } catch (e: TimeoutCancellationException) {
                        AppLogger.logCancellation(e)
                        null
                    } catch (e: CancellationException) {
                        AppLogger.logCancellation(e)
                        throw e
                    } catch (e: Throwable) {
                        AppLogger.log(throwable = e, level = LogLevel.ERROR)
                        null
                    }
                }
        }
        // Only the first mapped zone is used; no usable zone falls back to
        // the device zone.
        val recipientZone = candidates.firstOrNull() ?: TimeZone.currentSystemDefault()
        // The request's zone, when present, decides both the current wall time and the slot
        // instants.
        val tz = selectedZone ?: recipientZone
        val now = clock.now().toLocalDateTime(tz)
        // Midnight of the current local date in tz, as an instant.
        val startOfDay = now.date.atStartOfDayIn(tz)
        // Slots are fixed durations after that midnight, meaning 09:00, 13:00 and 19:00, and the
        // tomorrow slots add 24 hours.
        val morning = startOfDay + 9.toDuration(DurationUnit.HOURS)
        val afternoon = startOfDay + 13.toDuration(DurationUnit.HOURS)
        val evening = startOfDay + 19.toDuration(DurationUnit.HOURS)
        val tomMorning = morning + 1.toDuration(DurationUnit.DAYS)
        val tomAfternoon = afternoon + 1.toDuration(DurationUnit.DAYS)
        val tomEvening = evening + 1.toDuration(DurationUnit.DAYS)
        // Converts the local time back to an instant so it can be compared with the slot instants.
        val shown = now.toInstant(tz)
        // The next three slots after the current moment
        val opts = when {
            // Example: at 14:30 both the morning and afternoon checks fail, so the evening branch
            // gives TodayEvening, TomorrowMorning and TomorrowAfternoon; at exactly 13:00 the
            // afternoon check fails too, since a tie moves to the later branch.
            shown < morning -> listOf(
                RecipientTimeOption(TodayMorning, morning),
                RecipientTimeOption(TodayAfternoon, afternoon),
                RecipientTimeOption(TodayEvening, evening),
            )
            shown < afternoon -> listOf(
                RecipientTimeOption(TodayAfternoon, afternoon),
                RecipientTimeOption(TodayEvening, evening),
                RecipientTimeOption(TomorrowMorning, tomMorning),
            )
            shown < evening -> listOf(
                RecipientTimeOption(TodayEvening, evening),
                RecipientTimeOption(TomorrowMorning, tomMorning),
                RecipientTimeOption(TomorrowAfternoon, tomAfternoon),
            )
            else -> listOf(
                RecipientTimeOption(TomorrowMorning, tomMorning),
                RecipientTimeOption(TomorrowAfternoon, tomAfternoon),
                RecipientTimeOption(TomorrowEvening, tomEvening),
            )
        }
        // The reported timezone is always the recipient's zone, even when selectedZone produced
        // the slots.
        return SuccessResult(OptionsSuccess(options = opts, timezone = recipientZone))
    }
}
