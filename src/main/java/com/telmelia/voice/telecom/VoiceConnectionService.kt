/*
 * Runs the self-managed telecom ConnectionService that builds the app's VoiceConnection objects
 * for incoming and outgoing calls. Telecom's create callbacks read the call id and a serialized
 * service context from the request extras, build the connection through createConnection and
 * register it by call id in incomingConnections. observeAudioState follows that store for each
 * call. The companion's stores are shared across service instances: callStates lets a late
 * connection start active or disconnected, and failedCalls marks calls whose creation failed.
 * Failures are also queued as events on telecomConnectionEventsQueue, which onCreate must have
 * injected first.
 */
package com.telmelia.voice.telecom

import android.net.Uri
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.telmelia.BaseApplication
import com.telmelia.di.AnswerCallIntentFactory
import com.telmelia.di.AppComponent
import com.telmelia.logging.context.`ServiceContext$Operation`
import unnamed.VoipProvider
import com.telmelia.voice.KeyedStateStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import unnamed.AudioState3
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActiveState
import unnamed.AppLogger
import unnamed.ConnectionState
import unnamed.DisconnectedState
import unnamed.IncomingCallFailed
import unnamed.LogMessageProvider
import unnamed.OutgoingCallFailed
import unnamed.ServiceContext
import unnamed.resolveRouteDevice

class VoiceConnectionService : ConnectionService() {
    companion object {
        /**
         * Holds outgoing connections too, keyed by their CALL_UUID. Putting the same id again
         * replaces the earlier connection, and observeAudioState then switches to the new one.
         */
        val incomingConnections: KeyedStateStore<String, Connection> = KeyedStateStore()

        /**
         * Consulted when a connection is created: a recorded ActiveState or DisconnectedState is
         * applied instead of dialing or ringing.
         */
        internal val callStates: KeyedStateStore<String, ConnectionState> = KeyedStateStore()
        /**
         * Set to true by both failure callbacks and checked by observeVoiceEvent. This class never
         * removes an entry.
         */
        internal val failedCalls: KeyedStateStore<String, Boolean> = KeyedStateStore()

        /**
         * The audio devices of the telecom connection of call [callId], following the connection as
         * it is registered, replaced or removed (one empty state while there is none).
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun observeAudioState(callId: String): Flow<AudioState3> =
            incomingConnections.state
                .map { it.lookupAudioState(callId) }
                .distinctUntilChanged()
                .transformLatest { emitAudioState(it) }
    }

    /**
     * These three are set in onCreate from the application's AppComponent. Reading one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var voipProvider: VoipProvider

    internal lateinit var telecomConnectionEventsQueue: TelecomConnectionEventsQueue

    lateinit var answerCallIntentFactory: AnswerCallIntentFactory

    private var initialized = false

    override fun onCreate() {
        // Injection runs at most once per instance, even if onCreate is called again.
        if (!initialized) {
            initialized = true
            // Inject the dependencies from the application's component.
            val appComponent = (application as BaseApplication).generatedComponent() as AppComponent
            voipProvider = appComponent.voipProvider()
            telecomConnectionEventsQueue = appComponent.telecomConnectionEventsQueue()
            answerCallIntentFactory = appComponent.answerCallIntentFactory()
        }
        // The framework's onCreate runs after injection, so the dependencies are in place before
        // any connection callback.
        super.onCreate()
    }

    // Used to setup the call.
    private fun createConnection(
        serviceContext: ServiceContext,
        requestInfo: ConnectionRequest,
        isOutgoing: Boolean
    ): VoiceConnection {
        // Both callers have read this extra already, and a missing CALL_UUID throws
        // NullPointerException here.
        val callIdString = requestInfo.extras.getString("CALL_UUID")!!
        AppLogger.logInfo(
            "VoiceConnectionService -> createConnection callId: $callIdString",
        ) {
            put("callId", callIdString)
            put("isOutgoing", isOutgoing.toString())
        }

        // Create a VoiceConnection and link the VoiceConnection to the VoipProcessor.
        val connection = VoiceConnection(
            applicationContext,
            voipProvider,
            telecomConnectionEventsQueue,
            answerCallIntentFactory,
            serviceContext,
            callIdString
        )
        // Asks telecom to use the VoIP audio mode for this call.
        connection.setAudioModeIsVoip(true)

        // Populate the users UI with the current audio device selection.
        connection.scope.launch {
            // This runs later on the connection's scope. callAudioState can still be null then,
            // which leaves selectedAudioDevice null.
            val callAudioState = connection.callAudioState
            val selectedAudioDevice = callAudioState?.resolveRouteDevice(
                connection.context,
                connection.getAudioManager(),
                connection.devices
            )
            // Only the selected device is set here. Unlike onCallAudioStateChangedBlock, it leaves
            // the device history and lists untouched.
            connection._stateFlow.update {
                currentState->
                currentState.copy(
                    selectedAudioDevice = selectedAudioDevice
                )
            }
        }

        // Self-managed means the app, not the system dialer, shows the call UI.
        connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED

        connection.setConnectionCapabilities(Connection.CAPABILITY_MUTE)

        // setConnectionCapabilities replaces the whole mask, so HOLD is ORed onto the current
        // value, giving MUTE plus HOLD.
        connection.setConnectionCapabilities(connection.connectionCapabilities or Connection.CAPABILITY_HOLD)

        val connectionState = callStates.getStateValue(callIdString)

        // A state recorded before this connection existed wins over the default. For example, a
        // call already marked DisconnectedState starts disconnected with its stored cause.
        when (connectionState) {
            ActiveState -> {
                connection.setActive()
            }

            is DisconnectedState -> {
                connection.setDisconnected(connectionState.cause)
            }

            // With no recorded state, outgoing calls start dialing and incoming ones ringing.
            null -> {
                if (isOutgoing) {
                    connection.setDialing()
                } else {
                    connection.setRinging()
                }
            }
        }

        return connection
    }

    /**
     * Creates a ringing incoming connection for the call in the request.
     */
    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection {
        val callIdString = request.extras.getString("CALL_UUID")!!
        AppLogger.logInfo(
            "VoiceConnectionService -> onCreateIncomingConnection callId: $callIdString",
        ) {
            put("callId", callIdString)
        }
        val serviceContextSerialized =
            request.extras.getString("DISPLAY_INCOMING_CALL_SERVICE_CONTEXT")
        // The service context comes serialized in the extras, and the assertion throws when
        // getServiceContext yields null.
        val serviceContext = serviceContextSerialized.getServiceContext()!!
        val incomingConnection = createConnection(serviceContext, request, false)
        // This sets ringing only when createConnection found no recorded state in callStates.
        if (callStates.getStateValue(callIdString) == null) incomingConnection.setRinging()
        incomingConnection.setAddress(request.address, TelecomManager.PRESENTATION_ALLOWED)
        // The caller name shown is the address's path, set only when both the address and its path
        // are non-null.
        request.address?.path?.let {
            path ->
            incomingConnection.setCallerDisplayName(path, TelecomManager.PRESENTATION_ALLOWED)
        }
        // Registered last, so observeAudioState sees a connection whose initial state is already
        // set.
        incomingConnections.putState(callIdString, incomingConnection)
        return incomingConnection
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ) {
        super.onCreateIncomingConnectionFailed(connectionManagerPhoneAccount, request)
        // Mark the call as failed so that later voice events for it are ignored.
        val callIdString = request.extras.getString("CALL_UUID")!!
        // The id is marked before IncomingCallFailed is queued, so observeVoiceEvent already drops
        // later events for it.
        failedCalls.putState(callIdString, true)

        AppLogger.logError(
            "VoiceConnectionService -> onCreateIncomingConnectionFailed",
        ) {
            put("callId", callIdString)
            put("phoneAccount", connectionManagerPhoneAccount.toString())
            put("request", request.toString())
        }
        // Telecom refused the connection, so the failure is sent as an event. It carries the
        // service context that onCreateIncomingConnection would have used.
        telecomConnectionEventsQueue.add(
            IncomingCallFailed(
                request.extras.getString("DISPLAY_INCOMING_CALL_SERVICE_CONTEXT").getServiceContext()!!,
                callIdString
            )
        )
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ): Connection {
        // Unlike the other callbacks, this one handles a missing CALL_UUID instead of asserting
        // it.
        val callIdString = request.extras.getString("CALL_UUID")
        // Without a call id the connection is created and disconnected right away.
        if (callIdString == null) {
            AppLogger.logError(
                "VoiceConnectionService -> onCreateOutgoingConnection failed with null callId",
                null,
                LogMessageProvider(2)
            )
            val serviceContext = ServiceContext(
                `ServiceContext$Operation`.Action,
                "onCreateOutgoingConnection"
            )
            // Telecom still needs a Connection back, so a failed one disconnected with ERROR
            // is returned.
            return Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
        } else {
            AppLogger.logInfo(
                "VoiceConnectionService -> onCreateOutgoingConnection callId: $callIdString",
            ) {
                put("callId", callIdString)
            }
            val serviceContextSerialized =
                request.extras.getString("PLACE_OUTGOING_CALL_SERVICE_CONTEXT")
            val serviceContext = serviceContextSerialized.getServiceContext()!!
            val outgoingConnection = createConnection(serviceContext, request, true)
            // The shown address comes from the "to" Uri extra, not from request.address.
            outgoingConnection.setAddress(
                request.extras.getParcelable<Uri>("to"),
                TelecomManager.PRESENTATION_ALLOWED
            )
            // Stored in incomingConnections as well, so observeAudioState covers outgoing calls.
            incomingConnections.putState(callIdString, outgoingConnection)
            return outgoingConnection
        }
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest
    ) {
        super.onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount, request)
        val callIdString = request.extras.getString("CALL_UUID")
        // Without an id the failure can only be logged: no call is marked failed and no event is
        // queued.
        if (callIdString == null) {
            AppLogger.logError(
                "VoiceConnectionService -> onCreateOutgoingConnectionFailed without id",
            ) {
                put("request", request.toString())
            }
            return
        } else {
            // As on the incoming side, the id is marked failed before the OutgoingCallFailed event
            // is queued.
            failedCalls.putState(callIdString, true)
            AppLogger.logError(
                "VoiceConnectionService -> onCreateOutgoingConnectionFailed with id",
            ) {
                put("callId", callIdString)
            }
            val serviceContextSerialized =
                request.extras.getString("PLACE_OUTGOING_CALL_SERVICE_CONTEXT")
            // Throws if the PLACE_OUTGOING_CALL_SERVICE_CONTEXT extra yields no service context.
            telecomConnectionEventsQueue.add(
                OutgoingCallFailed(
                    serviceContextSerialized.getServiceContext()!!,
                    callIdString
                )
            )
        }
    }
}
