/*
 * Keeps one websocket open to the notification endpoint and hands incoming notifications to
 * registered listeners. Connection state, the pause flag and the listener set live in one
 * `MutableStateFlow`, and `connectedState` is derived from whether a session is stored there.
 * `restart` closes the socket and then opens a new one; `newWebSocket` suspends for the
 * connection's lifetime and passes each text frame to `onTextReceived`. That method answers pings,
 * unpacks batches and dispatches matching messages. When a connection fails, `onSocketFailure`
 * clears the session and, unless the close code or HTTP status rules it out, schedules a
 * background reconnection worker.
 */
package com.telmelia.network.ktor.socket

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.telmelia.feature.sync.SocketReconnectionWorker
import com.telmelia.featureflag.FeatureStatusProvider
import com.telmelia.identity.auth.AuthManager
import com.telmelia.identity.workspace.crypto.decrypt
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.measureAction
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.headers
import io.ktor.http.HttpStatusCode
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import unnamed.AppLogger
import unnamed.ApiPathBuilder
import unnamed.DeviceHeaders
import unnamed.EndpointProvider
import unnamed.ForbiddenEvent
import unnamed.GlobalEvents
import unnamed.ListWithMapper
import unnamed.SupervisorCoroutineScope
import unnamed.SyncHolder

internal class SocketClient(
    private val scope: SupervisorCoroutineScope,
    private val settings: EndpointProvider,
    private val workManagerProvider: SyncHolder,
    private val tokenProvider: DeviceHeaders,
    private val authManager: AuthManager,
    private val featureStatusProvider: FeatureStatusProvider,
) {
    companion object {
        /**
         * Comes to 31,000 ms. With a last message 20,000 ms ago `isHealthy` reports true; at
         * exactly 31,000 ms it reports false because the comparison is strict.
         */
        private val STALE_THRESHOLD = 30_000.milliseconds + 1_000.milliseconds
    }

    /**
     * All mutations go through `update` with `copy`, so concurrent writers never lose each other's
     * fields. `session` is non-null only while the `webSocket` block of `newWebSocket` runs, until
     * `onSocketFailure` clears it.
     */
    internal val state = MutableStateFlow(
        value = SocketState(
            session = null,
            isConnected = false,
            isPaused = false,
            listeners = setOf()
        )
    )

    /**
     * `SharingStarted.Eagerly` starts collection at construction, so `value` stays current even
     * with no subscribers. `distinctUntilChanged` means collectors only see transitions between
     * having and not having a session.
     */
    @JvmField
    val connectedState = state
        .map { it.session != null }
        .distinctUntilChanged()
        .stateIn(
            scope = scope,
            initialValue = false,
            started = SharingStarted.Eagerly
        )

    private var socketJob: Job? = null
    /**
     * Starts at construction time, so a newly created client counts as healthy for its first 31
     * seconds.
     */
    private val lastMessageTime = MutableStateFlow(Clock.System.now())

    /**
     * Sends a normal close frame carrying the request's reason but leaves `session` in state
     * untouched; clearing it is done by `onSocketFailure`.
     */
    suspend fun close(request: CloseRequest) {
        AppLogger.logInfo("SocketClient -> close socket with reason=${request.reason}")
        socketJob?.cancel()
        try {
            val socketSession = state.value.session
            if (socketSession != null && socketSession.isActive) {
                val closeReason = CloseReason(CloseReason.Codes.NORMAL, request.reason)
                socketSession.close(closeReason)
            } else {
                AppLogger.logDebug(
                    "SocketClient -> Cannot close socketSession because it is null or active:" + socketSession?.isActive
                )
            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown so the calling coroutine still cancels.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Remaining errors are logged as warnings and never reach the caller.
            AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
        }
    }

    private fun isHealthy(): Boolean {
        val currentSession = state.value.session ?: return false
        val now = Clock.System.now().toEpochMilliseconds()
        val lastMsg = lastMessageTime.value.toEpochMilliseconds()
        return (now - lastMsg) < STALE_THRESHOLD.inWholeMilliseconds
    }

    fun addListeners(vararg listeners: ListWithMapper) {
        // Listeners are merged as a set, so an instance equal to one already registered is not
        // added twice.
        state.update { it.copy(listeners = it.listeners + listeners) }
    }

    fun pause() {
        AppLogger.logInfo("SocketClient -> Pause socket client")
        // The flag is set before the session closes, so `restartIfNecessary` already sees the
        // client as paused. The close runs in a launched coroutine because this function does not
        // suspend.
        state.update { it.copy(isPaused = true) }
        scope.launch {
            state.value.session?.close()
        }
    }

    internal fun restart() {
        // Order matters: the old session is closed before a new one opens. `newWebSocket` suspends
        // until that connection ends, so this coroutine lives as long as the socket.
        scope.launch {
            close(CloseRequests.Restart)
            newWebSocket()
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun onTextReceived(socketSession: DefaultClientWebSocketSession, text: String) {
        AppLogger.logDebug("SocketClient -> received text:$text")
        // Every text frame refreshes the timestamp, pings included, which keeps `isHealthy` true
        // as long as the server keeps pinging.
        lastMessageTime.tryEmit(Clock.System.now())

        // The frame is consumed here whenever `_class` is "Ping", even if it has no id, in which
        // case no pong is sent. Text that is not a JSON object throws, and control falls through
        // to notification handling.
        val isPingOrPong = try {
            val json = Json {
                namingStrategy = JsonNamingStrategy.SnakeCase
            }.decodeFromString(JsonObject.serializer(), text)

            val type = json["_class"]?.jsonPrimitive?.content
            val id = json["id"]
            if (type == "Ping" && id != null) {
                AppLogger.logDebug("SocketClient -> ping received")
                // Respond with Pong
                val pongMessage = JsonObject(
                    mapOf(
                        "_class" to JsonPrimitive("Pong"),
                        "id" to id
                    )
                )

                val json = Json {
                    namingStrategy = JsonNamingStrategy.SnakeCase
                }
                val pongText = json.encodeToString(JsonObject.serializer(), pongMessage)
                // `trySend` does not suspend; if the outgoing channel is full or closed, the
                // failure is only logged at warning level.
                val pongResult = socketSession.outgoing.trySend(Frame.Text(pongText))
                val success = pongResult.isSuccess
                val level =
                    if (success) LogLevel.DEBUG else LogLevel.WARNING
                AppLogger.logAtLevel(message = "SocketClient -> pong sent successfully : $success", level = level)
            }
            type == "Ping"
        } catch (e: Exception) {
            AppLogger.logError("SocketClient -> Error handling ping and pong events", e)
            false
        }

        if (isPingOrPong) {
            return
        }

        // A lenient parse; if it fails, `root` is null and the raw text is treated as a single
        // message.
        val root = runCatching {
            val json = Json {
                namingStrategy = JsonNamingStrategy.SnakeCase
                ignoreUnknownKeys = true
                coerceInputValues = true
            }
            json.decodeFromString(JsonObject.serializer(), text)
        }.getOrNull()
        // For a batch, each element of `notifications` is re-serialized to its own string. A batch
        // of 3 yields 3 messages; a missing or non-array field yields none, so nothing is
        // dispatched.
        val messages = if (root != null && root["_class"]?.jsonPrimitive?.content == "NotificationBatch") {
            (root["notifications"] as? JsonArray)?.map { it.toString() } ?: emptyList()
        } else {
            listOf(text)
        }

        messages.forEach { message ->
            val notificationMessage = try {
                Json {
                    namingStrategy = JsonNamingStrategy.SnakeCase
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }.decodeFromString(NotificationMessage.serializer(), message)
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                null
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logAtLevel(throwable = e, level = LogLevel.ERROR)
                null
            }

            // State is re-read for each message, so listeners added partway through a batch
            // receive the later messages.
            state.value.listeners.forEach { listener ->
                val listeners = listener.items
                if (notificationMessage != null) {
                    // An item matches if its name equals the message's `type` or `alternateType`,
                    // or if the message has a priority equal to the item's.
                    val typeItem = listeners.filter {
                        it.name == notificationMessage.type
                                || it.name == notificationMessage.alternateType
                                || notificationMessage.priority?.let { priority -> it.priority == priority } == true
                    }

                    // The mapper receives the raw message string, not the decoded object. It runs
                    // once per matching item, so two matching items call it twice with the same
                    // text.
                    typeItem.forEach {
                        AppLogger.logDebug("$listeners Received message $notificationMessage as type $it")
                        listener.mapper(message)
                    }
                }
            }
        }
    }

    private suspend fun newWebSocket(): Result<Unit> {
        try {
            val accessToken = getAccessToken()
            val decryptedToken = accessToken?.decrypt()
            // With no token, this returns success without connecting and without scheduling any
            // reconnection.
            if (decryptedToken == null) {
                AppLogger.logError("SocketClient -> Cannot create socket because access token is null")
                return Result.success(Unit)
            }

            // A fresh client is built for each connection and closed in the `finally` below.
            val client = HttpClient(CIO) {
                install(WebSockets)
            }

            // The flag is read once per connection. If the flow emits nothing, the default `true`
            // selects `notification/3`.
            val batchVersion = featureStatusProvider.observeBooleanFeature(
                feature = FeatureStatusProvider.BooleanFeature.WebsocketNotificationBatching,
                defaultValue = true
            ).firstOrNull() ?: true

            val url = when (batchVersion) {
                true -> "notification/3"
                else -> "notification/2"
            }

            try {
                client.webSocket(
                    urlString = "${ApiPathBuilder.build(settings.conversations)}$url",
                    request = {
                        headers {
                            append("x-app-token", decryptedToken)
                        }
                    }
                ) {
                    // Storing the session here flips `connectedState` to true.
                    state.update { it.copy(session = this, isConnected = true) }
                    // Non-text frames are ignored. If the server closes the connection and the
                    // loop ends without an exception, `onSocketFailure` is not called.
                    for (frame in incoming) {
                        if (frame is Frame.Text) {
                            onTextReceived(this, frame.readText())
                        }
                    }
                }
            } catch (e: CancellationException) {
                AppLogger.logWarning(
                    message = "SocketClient -> Websocket coroutine has been cancelled",
                    throwable = e
                )
                // This cancellation is logged and handled like a failure rather than rethrown, and
                // the method then returns success. Failure handling runs only while state holds a
                // session.
                state.value.session?.let { onSocketFailure(it, e) }
            } catch (e: Exception) {
                state.value.session?.let { onSocketFailure(it, e) }
            } finally {
                client.close()
            }
            return Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            return Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(throwable = e, level = LogLevel.ERROR)
            return Result.failure(e)
        }
    }

    private suspend fun getAccessToken() = measureAction("SocketClient_getAccessToken") {
        // Takes the first token emitted, or null if the flow completes empty.
        authManager.getAccessToken().firstOrNull()
    }

    internal suspend fun onSocketFailure(
        socketSession: DefaultClientWebSocketSession,
        e: Throwable
    ) {
        // Suspends until the session's close reason is completed; it can be null.
        val closeReason = socketSession.closeReason.await()
        AppLogger.logWarning(
            message = "SocketClient -> onClosed with code ${closeReason?.code}, knownReason ${closeReason?.knownReason} and reason ${closeReason?.message}",
            throwable = e
        )
        close(CloseRequests.Normal)
        // Clearing the session turns `connectedState` false.
        state.update {
            it.copy(session = null)
        }
        // Close code 4030 raises a forbidden event and skips reconnection. An HTTP 401 response
        // skips both the event and reconnection.
        if (closeReason?.code == 4030.toShort()) {
            GlobalEvents.eventChannel.trySend(ForbiddenEvent(showNotification = true))
        } else {
            if (socketSession.call.response.status != HttpStatusCode.Unauthorized) {
                val syncManager = workManagerProvider.syncConfig
                // Synchronizing on the shared sync config serializes concurrent enqueues. With
                // `REPLACE` under one unique name, repeated failures leave only the newest request
                // pending. That request waits 15 seconds and then backs off exponentially from 15
                // seconds.
                synchronized(syncManager) {
                    val delay = Duration.ofSeconds(15)
                    AppLogger.logDebug("Enqueueing socket reconnection worker started")
                    val request = OneTimeWorkRequest.Builder(SocketReconnectionWorker::class.java)
                        .addTag("SYNC_REMOTE_JOBS")
                        .addTag("SOCKET_RECONNECTION_WORKER")
                        .setInitialDelay(delay.seconds, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, delay)
                        .build()
                    syncManager.workManager.enqueueUniqueWork(
                        "SOCKET_RECONNECTION_WORKER",
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
                }
            }
        }
    }

    fun restartIfNecessary() {
        // Destructures the first three components of `SocketState`.
        val (sessionState, isConnected, isPaused) = state.value
        // Example: marked connected, not paused, and the last message 40 seconds ago means a
        // restart. A paused client is never restarted here.
        val shouldRestart = isConnected && !isPaused && !isHealthy()
        AppLogger.logInfo(message = "SocketClient -> Checking if restart is necessary") {
            put("session", if (sessionState != null) "present" else "absent")
        }
        if (shouldRestart) {
            restart()
        } else {
            AppLogger.logInfo(message = "SocketClient -> Skipping restarting the socket")
        }
    }
}
