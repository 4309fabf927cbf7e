/*
 * Removes one or more conversations from the pinned lists of every phone number in the account's
 * settings and saves the result. When none of the given ids is pinned anywhere, it returns success
 * without writing. After a successful write it reads the selected number and logs one analytics
 * event per requested id, each carrying the count of pins left for that number.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ConversationIdsParams
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UnpinConversationUseCase(
    private val repository: AccountRepositoryImpl,
) : UseCase<ConversationIdsParams, Unit> {

    override suspend fun onInvoke(context: UseCaseContext, params: ConversationIdsParams): UseCaseResult<Unit> {
        val account = repository.observeAccountWithSettings(context.serviceContext).firstOrNull()
        if (account == null) {
            val error = Failure(message = "UnpinConversationUseCase -> Account is missing", value = Unit)
            AppLogger.logError("Account is missing when unpinning conversation")
            return error
        }

        val settings = account.settings
        val phoneNumberSettings = settings.phoneNumberSettings

        // An empty id list, or ids pinned nowhere, ends here with SuccessResult and no repository
        // write.
        val anyPinned = phoneNumberSettings.any { pn -> pn.pinnedConversations.any { it.conversationId in params.conversationIds } }
        if (!anyPinned) {
            return SuccessResult(Unit)
        }

        // Filters all phone entries, not just the selected one, and remaining pins keep their
        // stored order values.
        val updatedPhoneNumberSettings = phoneNumberSettings.map { pn ->
            pn.withPinnedConversations(
                pn.pinnedConversations.filter { it.conversationId !in params.conversationIds }
            )
        }

        val updatedSettings = settings.copy(phoneNumberSettings = updatedPhoneNumberSettings)

        val result = repository.updateUserSettings(context.serviceContext, updatedSettings)
        return when (result) {
            is Failure -> {
                AppLogger.logError("Error when unpinning conversation", result.throwable)
                Failure(message = result.message, logLevel = result.logLevel, throwable = result.throwable, value = Unit)
            }

            is Success -> {
                // The selected number is read only after saving; if it is null or has no settings
                // entry, remaining falls back to 0.
                val phoneNumber = repository.observeSelectedNumber(context.serviceContext).firstOrNull()
                val phoneId = phoneNumber?.id
                val remaining = updatedPhoneNumberSettings
                    .firstOrNull { it.phoneNumberId == phoneId }
                    ?.pinnedConversations?.size ?: 0
                // Example: ids [a, b] with the selected phone holding [a, c] leave [c], so two
                // events are logged, each with remainingPinned 1; ids that were not pinned are
                // logged as well.
                for (id in params.conversationIds)
                    AppLogger.logEvent("conversation_unpinned", mapOf("remainingPinned" to remaining, "conversationId" to id, "phoneId" to phoneId))
                SuccessResult(Unit)
            }
        }
    }

    override val name: String
        get() = "UnpinConversationUseCase"
}
