/*
 * One flow collector whose emit behaviour is chosen by caseIndex, with the four captured values
 * cast to different types in each branch. Index 0 applies a focus change and then clears it from
 * the chip field state. Index 1 calls one of two text helpers depending on the emitted flag and
 * the field's focus. Index 2 turns the list state's index into the first day of a month and
 * reports its date value. Index 3 searches conversations for the emitted phone number and emits
 * whether one matches the query. Any other index decides whether to ask for a review and emits
 * that boolean.
 */
package unnamed

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import java.time.LocalDate
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * Shared collector whose body is picked by [caseIndex]; the four captured values
 * mean something different for each case.
 */
class DispatchingCollector2(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : FlowCollector<Any?> {

    /**
     * Every branch casts value and the captured fields, so pairing an index with values of the
     * wrong types throws ClassCastException at emit time; any index other than 0 to 3 takes the
     * review branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val fc = value as FocusChange
                val focusHandle = third as FocusHandle
                // Ordinal 0 does nothing, 1 requests focus, 2 calls a helper and then releases the
                // handle; any higher ordinal throws NoWhenBranchMatchedException.
                when (fc.mode.ordinal) {
                    0 -> {}
                    // runCatching discards any exception from the request, so a failed request
                    // still reaches the reset step below.
                    1 -> runCatching {
                        FocusHandle.request(focusHandle)
                    }
                    2 -> {
                        androidx.compose.ui.focus.b.a(second as androidx.compose.ui.focus.b)
                        focusHandle.release()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val focusState = (fourth as ChipFieldState).focusState
                // Only reset the stored focus change if it is still the one just handled.
                if ((focusState as MutableValueHolder).value == fc) {
                    (focusState as MutableValueHolder).value = FocusChange.reset(fc)
                }
            }
            1 -> {
                val isEnabled = value as Boolean
                val manager = third as androidx.compose.foundation.text.selection.j
                val fieldState = first as InputFieldState

                // The first helper runs only when the flag is true and the field has focus; every
                // other combination calls the second helper.
                if (isEnabled && fieldState.hasFocus()) {
                    androidx.compose.foundation.text.c.h(
                        second as InputService,
                        fieldState,
                        manager.o(),
                        fourth as ImeConfig,
                        manager.b,
                    )
                } else {
                    androidx.compose.foundation.text.c.f(fieldState)
                }
            }
            2 -> {
                val listState = first as androidx.compose.foundation.lazy.b
                // Each list item is one month: index / 12 is the year offset, index % 12 the month.
                val yearOffset = listState.e.a() / 12
                // The +1 turns the zero-based remainder into the 1-based month LocalDate expects;
                // index 27 gives year offset 2 and month 4.
                val month = listState.e.a() % 12 + 1
                val onDateSelected = second as (Long) -> Unit
                val dateModel = third as DateModel
                val year = (fourth as IntRange).first + yearOffset

                // The reported value is always day 1 of the computed month, converted through
                // dateModel.
                onDateSelected(
                    dateModel.toDate(LocalDate.of(year, month, 1)).value,
                )
            }
            3 -> {
                val query = fourth as DirectConversationQuery
                val downstream = first as FlowCollector<Any?>
                val phoneNumberId = (value as PhoneNumberWrapper).id

                // Only the first emission of the returned flow is used; null when that flow
                // completes without emitting.
                val conversations = (second as CommunicationRepositoryImpl)
                    .findConversations(third as OperationContext, phoneNumberId, query.phoneNumbers)
                    .firstOrNull()

                // An absent result and a list with no match both produce NoMatchingConversation,
                // so downstream cannot tell them apart.
                val message = if (conversations != null) {
                    // The first conversation wins when several match; its member numbers, in
                    // member order, are compared with the query's numbers by
                    // StringUtilHelper.equals.
                    val match = conversations.firstOrNull { conversation ->
                        val phoneNumbers = conversation.members.map { member ->
                            member.memberWithPresence.member.phoneNumber
                        }
                        StringUtilHelper.equals(phoneNumbers, query.phoneNumbers)
                    }
                    if (match != null) {
                        MatchingConversationFound(match)
                    } else {
                        NoMatchingConversation
                    }
                } else {
                    NoMatchingConversation
                }

                // Exactly one message goes downstream per emitted phone number.
                downstream.emit(message)
            }
            else -> {
                val clock = fourth as Clock
                val operationContext = (third as ContextHolder).operationContext
                val repository = second as CommunicationRepository
                val callback = first as FlowCollector<Any?>
                val settings = value as ReviewRequestSettings

                AppLogger.logDebug("ObserveShouldRequestReviewUseCase -> Checking if should request review", 6, null)

                val shouldRequest: Boolean
                // When isRestore is false, nothing is read from or written to storage and false is
                // emitted.
                if (!settings.isRestore) {
                    AppLogger.logInfoWithDefaults(
                        "ObserveShouldRequestReviewUseCase -> Ask for review flag is disabled",
                        null,
                        null,
                        6,
                    )
                    shouldRequest = false
                } else {
                    val localDataSource =
                        (repository as CommunicationRepositoryImpl).localDataSource as CommunicationLocalDataSourceImpl

                    // The stored review dates are read through Performance.trackFlow under a DB
                    // query operation context, and only the first value is used.
                    val reviewShownDates = Performance.trackFlow(
                        OperationContext(
                            ServiceContext.Operation.DBQuery,
                            "CommunicationLocalDataSource_observeReviewShownDate",
                            operationContext,
                            PerformanceLogConfig(
                                LogLevel.DEBUG,
                                setOf("db_query_performance"),
                                mapOf("query_name" to "CommunicationLocalDataSource_observeReviewShownDate"),
                            ),
                            112,
                        ),
                        DataStoreFlowMapper(localDataSource, 1),
                    )

                    // Null here means no review date has been recorded yet.
                    val prevDate = reviewShownDates.firstOrNull() as Instant?

                    if (prevDate != null) {
                        // With getNumberOfDays 30 and a last showing 10 days ago, the next date is
                        // 20 days ahead, so no request; when the next date equals now, it is not
                        // greater, so the request goes ahead.
                        val nextRequestDate = prevDate.plus(settings.getNumberOfDays.toDuration(DurationUnit.DAYS))
                        if (nextRequestDate > clock.now()) {
                            AppLogger.logInfoWithDefaults(
                                "ObserveShouldRequestReviewUseCase -> Should not ask review because it was asked recently on $prevDate.",
                                null,
                                ReviewDateWriter(prevDate, nextRequestDate, 0),
                                2,
                            )
                            shouldRequest = false
                        } else {
                            // now is read again here, so the stored time can be slightly later
                            // than the one used in the comparison.
                            val now = clock.now()
                            AppLogger.logInfoWithDefaults(
                                "ObserveShouldRequestReviewUseCase -> Asking for a review now $now.",
                                null,
                                ReviewDateWriter(prevDate, now, 1),
                                2,
                            )
                            // Storing now restarts the waiting period for the next request.
                            localDataSource.setReviewShownDate(operationContext, now)
                            shouldRequest = true
                        }
                    } else {
                        // With no recorded date, now is stored and false emitted, so the first
                        // request waits at least getNumberOfDays from this first check.
                        val now = clock.now()
                        AppLogger.logInfoWithDefaults(
                            "ObserveShouldRequestReviewUseCase -> The app was recently installed. Ask for a review only after " +
                                settings.getNumberOfDays + " days on " + now + ".",
                            null,
                            InstantLogAttributes(now, 11),
                            2,
                        )
                        localDataSource.setReviewShownDate(operationContext, now)
                        shouldRequest = false
                    }
                }

                // Every path sets shouldRequest once, and one boolean is emitted per settings
                // value.
                callback.emit(shouldRequest)
            }
        }
    }
}
