/*
 * Registers a new push token with the notification backend for the account in the invocation
 * context, and skips the call when the token equals the one last saved as registered. It reads the
 * first registered-token value and compares it with the new token. Only after registerDevice
 * succeeds does it save the new token, so a later call with the same token returns
 * AlreadyRegistered. A failed registration is logged and returned without saving, so the next
 * attempt tries again.
 */
package com.telmelia.domain.implementation.trust.usecase

import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.flow.firstOrNull

import unnamed.Failure
import unnamed.AppLogger
import unnamed.LogLevelDefaults2
import unnamed.RegisterPushTokenParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class RegisterPushTokenUseCase(
    private val tokenRepository: FirebaseTokenRepositoryImpl,
    private val fcmRepository: NotificationRepositoryImpl
) : com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase {
    override fun tags(): Set<@JvmSuppressWildcards String> {
            return setOf("CALL_FLOW")
        }

    override val name: String
        get() = "RegisterPushTokenUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: RegisterPushTokenParams
    ): UseCaseResult<com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success> {
        val accountId = context.serviceContext
        val newToken = params.value.value

        // firstOrNull takes only the first emission and stops collecting; an empty flow or a null
        // entry gives null, which counts as nothing registered unless the new token is null too.
        val registeredToken = tokenRepository.observeRegisteredToken(context = accountId).firstOrNull()?.value

        // Example: saved "abc" and new "abc" gives AlreadyRegistered with no backend call; new
        // "abd" goes on to registerDevice.
        val result = if (newToken == registeredToken) {
            AppLogger.logInfo("Ignore registering already registered token")
            SuccessResult(com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success.AlreadyRegistered)
        } else {
            when(val response = fcmRepository.registerDevice(context = accountId, deviceToken = newToken)) {
                is SuccessResult -> {
                    AppLogger.logInfo("New FirebaseToken registration.")
                    // Saving comes after the backend accepted the token; saving first would make a
                    // failed registration look done on the next call.
                    tokenRepository.saveRegisteredToken(context = accountId, token = newToken)
                    SuccessResult(com.telmelia.domain.api.trust.usecase.RegisterPushTokenUseCase.Success.Registered)
                }
                is Failure -> {
                    AppLogger.logWarning("Failed registering FCM token.", throwable = response.throwable)
                    // The response's throwable is logged above but not attached to this returned
                    // failure.
                    Failure(message = "RegisterPushTokenUseCase -> Failed registering FCM token.")
                }
            }
        }

        return result
    }
}
