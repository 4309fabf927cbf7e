/*
 * Adds one conversation to the pinned list of the account's selected phone number and saves the
 * changed user settings. It reads the current value of the account-with-settings flow, the
 * selected-number flow and the pinned-conversations JSON feature flag, and stops with a Failure if
 * the account or number is missing. The flag's maxPinnedConversations caps the list size.
 * Otherwise a new pin is appended, the settings are written through the repository, and an
 * analytics event is logged on success.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.featureflag.FeatureStatusProvider.JsonFeature
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ConversationId
import unnamed.Failure
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.PhoneNumberSettings
import unnamed.PinResultValue
import unnamed.PinnedConversationsFeatureFlag
import unnamed.PinnedLimitValue
import unnamed.PinnedConversationEntity
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class PinConversationUseCase(
    private val featureStatusProvider: FeatureStatusProvider,
    private val repository: AccountRepositoryImpl,
) : UseCase<ConversationId, Unit> {

    /**
     * Each flow is read once with firstOrNull, so only the value present at call time is used and
     * later emissions are ignored.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ConversationId): UseCaseResult<Unit> {
        val conversationId = params.id

        val account = repository.observeAccountWithSettings(context.serviceContext).firstOrNull()
        if (account == null) {
            val error = "No account when pinning conversation"
            AppLogger.logError(error)
            return Failure(message = error, value = PinResultValue)
        }

        val phoneNumber = repository.observeSelectedNumber(context.serviceContext).firstOrNull()
        if (phoneNumber == null) {
            val error = "No selected phone number when pinning conversation"
            AppLogger.logError(error)
            return Failure(message = error, value = PinResultValue)
        }

        // If the flag flow completes without emitting, firstOrNull yields null and the default
        // flag is used, so a limit is always available.
        val pinnedConversationsFeature = (featureStatusProvider as FeatureStatusProviderImpl).observeJsonFeature(
            feature = JsonFeature.PinnedConversations,
            defaultValue = PinnedConversationsFeatureFlag.DEFAULT
        ).firstOrNull() ?: PinnedConversationsFeatureFlag.DEFAULT

        // With a limit of 0 every pin is refused, since a size of 0 is already >= 0. For example,
        // with a limit of 3 and 3 pins stored, the call fails with PinnedLimitValue(max = 3).
        val limit = pinnedConversationsFeature.maxPinnedConversations

        val settings = account.settings
        val phoneNumberSettings = settings.phoneNumberSettings
        val selectedPhone = phoneNumberSettings.firstOrNull { it.phoneNumberId == phoneNumber.id }
        // A phone number with no settings entry counts as having zero pins, so it can still be
        // pinned up to the limit.
        val pinned = selectedPhone?.pinnedConversations ?: emptyList()

        // Enforce limit
        if (pinned.size >= limit) {
            AppLogger.logEvent("conversation_pin_failed_limit_reached", mapOf("phoneId" to phoneNumber.id))
            return Failure(
                message = "Pinned conversations limit reached",
                value = PinnedLimitValue(max = limit)
            )
        }

        val phoneId = phoneNumber.id
        // The order is the zero-based position. With 2 pins stored, the new pin gets order 2,
        // while the success event below reports assignedOrder as newPinned.size, which is 3.
        val newPin = PinnedConversationEntity(phoneId, conversationId, pinned.size)
        val newPinned = pinned + newPin

        // An existing entry for the phone number only has its pins replaced. Otherwise a new entry
        // is appended holding just this pin, with no ringtone.
        val updatedPhoneNumberSettings = if (phoneNumberSettings.any { it.phoneNumberId == phoneId }) {
            // Entries for other phone numbers are passed through unchanged.
            phoneNumberSettings.map { pn ->
                if (pn.phoneNumberId == phoneId) {
                    pn.withPinnedConversations(newPinned)
                } else {
                    pn
                }
            }
        } else {
            // Fallback: create new settings for the phone
            phoneNumberSettings + PhoneNumberSettings(
                phoneNumber.id,
                null,
            ).withPinnedConversations(listOf(newPin))
        }

        // Only phoneNumberSettings is replaced; copy carries every other settings field over.
        val updatedSettings = settings.copy(phoneNumberSettings = updatedPhoneNumberSettings)

        val result = repository.updateUserSettings(context.serviceContext, updatedSettings)
        return when (result) {
            is Failure -> {
                // Keeps the repository's message, log level and throwable but swaps the value for
                // PinResultValue, matching the other failures returned here.
                Failure(message = result.message, logLevel = result.logLevel, throwable = result.throwable, value = PinResultValue)
            }

            is Success -> {
                AppLogger.logEvent(
                    "conversation_pinned",
                    mapOf(
                        "assignedOrder" to newPinned.size,
                        "conversationId" to conversationId,
                        "phoneId" to phoneNumber.id
                    )
                )
                SuccessResult(Unit)
            }
        }
    }

    override val name: String
        get() = "PinConversationUseCase"
}
