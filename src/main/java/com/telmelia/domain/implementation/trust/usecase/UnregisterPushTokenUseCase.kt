/*
 * Unregisters the device's push token: it reads the currently registered token from the token
 * repository, then asks the notification repository to deregister it. Both steps use the service
 * context taken from the caller. The outcome becomes success or one of two typed failure values,
 * NoTokenRegistered or General.
 */
package com.telmelia.domain.implementation.trust.usecase

import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.domain.api.trust.usecase.UnregisterPushTokenUseCase.Failure as UnregisterFailure
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.FCMToken
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class UnregisterPushTokenUseCase (
    private val tokenRepository: FirebaseTokenRepositoryImpl,
    private val pushRepository: NotificationRepositoryImpl
) : com.telmelia.domain.api.trust.usecase.UnregisterPushTokenUseCase {

    override val name: String
        get() = "UnregisterPushTokenUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        val routed = context.serviceContext

        // Only the first emission of the token flow is read, so an empty flow and a null value
        // both lead to the NoTokenRegistered failure.
        val token = tokenRepository.observeRegisteredToken(routed)
            .firstOrNull()
            ?.value
            ?: run {
                AppLogger.logWarning(message = "No PushToken to unregister")
                // The return inside run exits onInvoke itself, so deregisterDevice is never called
                // without a token.
                return Failure(
                    message = "UnregisterPushTokenUseCase -> No token registered",
                    value = UnregisterFailure.NoTokenRegistered
                )
            }

        val restResult = pushRepository.deregisterDevice(
            context = routed,
            token = token
        )

        return when(restResult){
            is Failure -> {
                // The deregistration's throwable is logged and also carried on the returned
                // General failure, so callers keep the cause.
                AppLogger.logWarning(
                    message = "PushToken failed to unregister ${FCMToken(token)}",
                    throwable = restResult.throwable
                )
                Failure(
                    message = "UnregisterPushTokenUseCase -> Failed to unregister token",
                    value = UnregisterFailure.General,
                    throwable = restResult.throwable
                )
            }
            is SuccessResult -> {
                AppLogger.logDebug(message = "PushToken unregistered successfully")
                SuccessResult(Unit)
            }
        }
    }
}
