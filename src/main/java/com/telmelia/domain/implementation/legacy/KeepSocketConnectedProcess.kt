/*
 * Launches one coroutine in the supervisor scope that runs keepSocketConnectedLoop with the
 * constructor's collaborators and interval, and exposes it as a logged flow use case. start
 * delegates to startProcess with this process, the params and null, and createFlow builds the Job
 * that does the work. The process lasts until that Job or its scope is cancelled, or until the
 * loop returns.
 */
package com.telmelia.domain.implementation.legacy

import unnamed.ResourceHelper
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.network.ktor.socket.SocketClient
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EmptySerializer
import unnamed.LifecycleStateTracker
import unnamed.LogLevelDefaults2
import unnamed.LoggedFlowUseCase
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.UseCaseContext
import unnamed.startProcess

/**
 * Long-running process. All the work happens in keepSocketConnectedLoop, which gets the
 * foreground state, the active calls, the feature flags and the socket, plus intervalMillis.
 */
internal class KeepSocketConnectedProcess(
    private val scope: SupervisorCoroutineScope,
    private val networkMonitor: LifecycleStateTracker,
    private val callUseCase: ObserveActiveCallsUseCase,
    private val featureStatusProvider: FeatureStatusProvider,
    private val socketClient: SocketClient,
    private val intervalMillis: Long
) : LoggedFlowUseCase<EmptySerializer> {

    override fun getLogLevel(): LogLevel? =
        LogLevelDefaults2.current.flowUseCaseLogLevel

    override fun createFlow(
        context: UseCaseContext,
        params: EmptySerializer
    ): Job {
        // The Job returned by launch is the handle for the whole process, and cancelling it stops
        // the loop.
        return scope.launch {
            // The use case context fills the callRepository parameter, and networkMonitor fills
            // stateHolder.
            keepSocketConnectedLoop(
                stateHolder = networkMonitor,
                callRepository = context,
                callStateUseCase = callUseCase,
                featureStatusProvider = featureStatusProvider,
                socketClient = socketClient,
                delayMillis = intervalMillis
            )
        }
    }

    override fun start(
        params: EmptySerializer,
        serviceContext: ServiceContext
    ): Job {
        // The serviceContext argument is not forwarded here, and startProcess receives null as its
        // third argument.
        return startProcess(this, params, null)
    }


    override fun getLogFields(params: EmptySerializer): Map<String?, Any?> {
        return emptyMap()
    }

    override fun getName(): String? =
        "KeepSocketConnectedProcess"

    override fun getTags(): Set<String?>? =
        emptySet<String>()
}
