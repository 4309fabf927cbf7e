package com.telmelia.domain.implementation.call.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import unnamed.AudioState4
import unnamed.EmptySerializer
import unnamed.FlowUseCase
import unnamed.ObserveFocusedCallUseCase
import unnamed.RoomId
import unnamed.UseCaseContext

/**
 * The focused call's audio state (null while no call is focused), following the focus from call
 * to call; the proximity wake lock reads it (as DeviceRepository, ProximitySensorSource). It
 * joins the focused call and the audio state use cases.
 */
class FocusedCallAudioStateUseCase(
    private val observeFocusedCall: ObserveFocusedCallUseCase,
    private val observeCallAudioState: ObserveCallAudioStateUseCase,
) : FlowUseCase<EmptySerializer> {
    override val name: String get() = "FocusedCallAudioStateUseCase"

    override val logLevel: LogLevel get() = LogLevel.DEBUG

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observe(context: UseCaseContext, params: EmptySerializer): Flow<AudioState4?> =
        observeFocusedCall.observeWithContext(params, context.serviceContext)
            .map { call -> (call as PhoneCall?)?.let { RoomId(it.id.value) } }
            .transformLatest { emitFocusedCallAudioState(observeCallAudioState, it) }
}
