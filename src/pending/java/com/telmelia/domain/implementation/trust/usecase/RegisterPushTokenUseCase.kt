package com.telmelia.domain.implementation.trust.usecase

import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.flow.firstOrNull

import unnamed.ContactSuggestionParams
import unnamed.Failure
import unnamed.LogConfig
import unnamed.AppLogger
import unnamed.ObserveCallParams
import unnamed.RequestResult
import unnamed.ResponseMarker
import unnamed.Success

public class RegisterPushTokenUseCase(
    private val tokenRepository: FirebaseTokenRepositoryImpl,
    private val fcmRepository: NotificationRepositoryImpl
) : ResponseMarker {
    override val tags: Set<@JvmSuppressWildcards String>
        get() {
            return setOf("CALL_FLOW")
        }

    override val name: String
        get() = "RegisterPushTokenUseCase"

    override val logLevel: LogLevel
        get() = LogConfig.COROUTINE_USE_CASE.logLevel

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: ObserveCallParams
    ): RequestResult<com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success, Failure<*>> {
        val accountId = context.accountId
        val newToken = params.value.value

        // Only the first emission of the stored-token flow is read. An empty flow or a null entry
        // gives null, which differs from any non-null new token, so registration proceeds.
        val registeredToken = tokenRepository.observeRegisteredToken(accountId = accountId).firstOrNull()?.value

        // A token equal to the stored one skips the server call and still counts as success,
        // reported as AlreadyRegistered.
        val result = if (newToken == registeredToken) {
            AppLogger.logInfo("Ignore registering already registered token")
            Success(com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success.AlreadyRegistered)
        } else {
            when(val response = fcmRepository.registerDevice(accountId = accountId, token = newToken)) {
                is Success -> {
                    AppLogger.logInfo("New FirebaseToken registration.")
                    // The token is saved only after the server accepts it. A failed registration
                    // leaves the old value, so the next call retries.
                    tokenRepository.saveRegisteredToken(accountId = accountId, token = newToken)
                    Success(com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success.Registered)
                }
                is Failure -> {
                    AppLogger.logWarning("Failed registering FCM token.", throwable = response.throwable)
                    // The throwable is logged above but not carried in the returned Failure.
                    Failure(message = "RegisterPushTokenUseCase -> Failed registering FCM token.")
                }
            }
        }

        return result
    }
}
