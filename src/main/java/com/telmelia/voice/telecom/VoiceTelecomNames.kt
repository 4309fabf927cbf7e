package com.telmelia.voice.telecom

import android.telecom.PhoneAccountHandle
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.voice.KeyedStateStore
import com.telmelia.voice.TwilioAndroidVoipProvider
import unnamed.AppLogger
import unnamed.ConnectionState
import unnamed.TelecomConnectionEvents

/*
 * Names that the telecom connection classes call, over the build's classes.
 */

/** Adds [value] to the entry as the text attribute [key]. */
internal fun AnalyticsEvent.item(key: String, value: Any?) = add(key, value)

/** [AppLogger.error] for callers that name its throwable `exception`. */
internal fun AppLogger.error(message: String?, exception: Throwable?, block: AnalyticsEvent.() -> Unit) =
    error(message, throwable = exception, block = block)

/** The telecom manager as the holder of the context and the phone account it works with. */
internal val AndroidTelecomManager.dependencies: AndroidTelecomManager
    get() = this

/** The app's phone account handle, read when the value is first asked for. */
internal val AndroidTelecomManager.lazyPhoneAccountHandle: Lazy<PhoneAccountHandle>
    get() = lazy { phoneAccountHandle }

/** Runs the call [action] on the provider's main thread. */
internal fun TwilioAndroidVoipProvider.eventBus(action: () -> Any?) = runOnMainThread { action() }

/** The connections of both directions, by call id. */
internal val VoiceConnectionService.Companion.connectionsManager: KeyedStateStore<String, android.telecom.Connection>
    get() = VoiceConnectionService.incomingConnections

/** The states recorded for calls whose connection does not exist yet, by call id. */
internal val VoiceConnectionService.Companion.pendingStatuses: KeyedStateStore<String, ConnectionState>
    get() = VoiceConnectionService.callStates

/** The value stored under [key], or null. */
internal operator fun <K, V> KeyedStateStore<K, V>.get(key: K): V? = getState(key)

/** Stores [value] under [key]. */
internal fun <K, V> KeyedStateStore<K, V>.put(key: K, value: V) = putState(key, value)

/** The connection's audio manager. */
internal fun VoiceConnection.getAudioManager() = audioManager

/** The connection's audio routes state. */
internal val VoiceConnection._stateFlow
    get() = _state

/** Queues [event] for the app. */
internal fun TelecomConnectionEventsQueue.add(event: TelecomConnectionEvents) = emit(event)

/** The number the call is placed to. */
internal val unnamed.ToParticipant.value: String
    get() = number
