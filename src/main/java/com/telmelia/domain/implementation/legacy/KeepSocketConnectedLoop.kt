/*
 * Keeps the socket client connected or paused by combining lifecycle state, active calls and the
 * battery-optimization flag into one boolean. The flag starts as false, so the combine can emit
 * before the flag's first value arrives, and the first decision is to stay connected. Repeated
 * decisions are dropped, and a new decision cancels a pending delayed pause.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.network.ktor.socket.SocketClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.ForegroundState
import unnamed.LifecycleStateTracker
import unnamed.NoParams
import unnamed.UseCaseContext

/**
 * Continuously resumes or pauses the socket connection based on lifecycle state, active calls,
 * and battery optimization.
 */
internal suspend fun keepSocketConnectedLoop(
    stateHolder: LifecycleStateTracker,
    callRepository: UseCaseContext,
    callStateUseCase: ObserveActiveCallsUseCase,
    featureStatusProvider: FeatureStatusProvider,
    socketClient: SocketClient,
    delayMillis: Long,
) {
    // Example: app in background with no calls and the flag true gives false; foreground, any call
    // or flag false gives true.
    combine(
        stateHolder.state,
        callStateUseCase.createFlowTraced(NoParams, callRepository.serviceContext),
        (featureStatusProvider as FeatureStatusProviderImpl)
            .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.BackgroundBatteryOptimization, false)
            .onStart { emit(false) },
    ) { state, hasOngoingCalls, supportsBatteryOptimization ->
        !supportsBatteryOptimization || state == ForegroundState.Foreground || hasOngoingCalls.isNotEmpty()
    }
        .distinctUntilChanged()
        .collectLatest {
            // A true decision resumes the socket at once, with no delay.
            if (it) {
                AppLogger.logInfo("SocketClient -> Resume socket client")
                with(socketClient) {
                    // The queued-restart marker is cleared before restartIfNecessary runs.
                    state.update {
                        it.copy(restartQueued = false)
                    }
                    restartIfNecessary()
                }
            } else {
                // Pause only after the grace period; a newer value cancels this branch.
                delay(delayMillis)
                socketClient.pause()
            }
        }
}
