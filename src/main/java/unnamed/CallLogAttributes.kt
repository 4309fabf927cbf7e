package unnamed

import com.telmelia.logging.logger.event.AnalyticsEvent

/**
 * The log attributes of a call's use-case entry: its room id and the CALL_FLOW tag. [caseIndex]
 * picks the entry (11: digits sent, 12: no digits to send); both carry the same attributes
 * (as SendDigitsUseCase's two calls use them).
 */
class CallLogAttributes(private val call: CallInfo, private val caseIndex: Int) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.putRoomId(call.id)
        event.tags.add("CALL_FLOW")
    }
}
