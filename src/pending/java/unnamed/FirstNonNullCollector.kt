package unnamed

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Looks up the first recipient of each scheduled message and emits the provider found for it,
 * or null when the message has no recipient or the lookup fails.
 */
class FirstNonNullCollector(
    val downstream: FlowCollector<FormattedTextProvider?>,
    val useCase: FindMatchingContactUseCase,
    val caseIndex: Int,
) : FlowCollector<ScheduledMessage> {

    override suspend fun emit(value: ScheduledMessage) {
        // Only the first recipient is looked up; any other recipients of the message are ignored.
        val phoneNumber = value.to.firstOrNull()

        val provider = if (phoneNumber == null) {
            null
        } else {
            when (val result = invokeWithDefaults(useCase, FindMatchingContactRequest(phoneNumber), null, 14)) {
                is UseCaseFailure -> null
                is UseCaseSuccess -> result.value as FormattedTextProvider?
            }
        }

        // Emits exactly once per scheduled message, null included, so downstream receives one
        // value for every input.
        downstream.emit(provider)
    }
}
