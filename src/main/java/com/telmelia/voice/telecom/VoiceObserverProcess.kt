/*
 * Drives the system Telecom side of voice calls from voice events. start subscribes to the event
 * queue on the main thread and passes this instance to observeVoiceEvent. incomingCall and
 * placeCall check MANAGE_OWN_CALLS and hand Telecom bundles carrying the call id and the account
 * encoded as JSON. Call outcomes are mapped to an active or a disconnected status and applied to
 * the registered connection, or buffered in pendingStatuses until it exists. disconnectedCalls
 * links a local hangup request to the disconnect callback that follows it.
 */
package com.telmelia.voice.telecom

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.telmelia.logging.logger.LogLevel
import com.telmelia.voice.events.VoiceEventsQueue
import com.twilio.voice.CallException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.AppLogger
import unnamed.CallInviteInfo
import unnamed.ConnectOptionsParams
import unnamed.ConnectedState
import unnamed.ConnectionState
import unnamed.DisconnectedState
import unnamed.PermissionCompat
import unnamed.SupervisorCoroutineScope

internal class VoiceObserverProcess(
    private val scope: SupervisorCoroutineScope,
    private val events: VoiceEventsQueue,
    private val telecomHelper: AndroidTelecomManager
) {

    // Calls disconnected from this side, so their disconnect is reported as local
    private val disconnectedCalls = mutableSetOf<String>()

    fun start() {
        AppLogger.i("VoiceObserverProcess -> start") { }

        // Without self-managed call support, no voice events are observed at all.
        if (!telecomHelper.isSupported()) {
            AppLogger.w("VoiceObserverProcess -> skip process. SelfManagedCalls not supported")
            return
        }

        // Events are handled on the main thread, one at a time, by observeVoiceEvent.
        scope.launch(Dispatchers.Main) {
            events.events.observeVoiceEvent(this@VoiceObserverProcess)
        }
    }

    internal fun incomingCall(accountId: AccountId, callId: String, callInvite: CallInviteInfo) {
        AppLogger.i("VoiceObserverProcess -> incomingCall callId: $callId") {
            item("callId", callId)
            item("accountId", accountId)
        }

        val dependencies = telecomHelper.dependencies
        // 0 is PackageManager.PERMISSION_GRANTED; any other result ends setup with only an error
        // log, so Telecom is never asked.
        val permitted = PermissionCompat.checkSelfPermission(
            dependencies.context as Context,
            Manifest.permission.MANAGE_OWN_CALLS
        ) == 0
        if (!permitted) {
            AppLogger.e("VoiceObserverProcess -> placeCall is missing permissions callId: $callId") {
                item("callId", callId)
                item("accountId", accountId)
            }
            return
        }

        // The caller identifier becomes a tel: address. Uri.parse keeps it as given, while
        // placeCall's Uri.fromParts encodes the number.
        val from = callInvite.callInvite.fromIdentifier.value
        AppLogger.i("TelecomManager -> addNewIncomingCall callId: $callId") { item("callId", callId) }
        val phoneAccountHandle = dependencies.lazyPhoneAccountHandle as Lazy<*>
        val extras = Bundle()
        // The handle selects the self-managed phone account whose ConnectionService Telecom calls;
        // the same handle is passed again to addNewIncomingCall.
        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle.value as PhoneAccountHandle)
        // 0 is VideoProfile.STATE_AUDIO_ONLY.
        extras.putInt(TelecomManager.EXTRA_INCOMING_VIDEO_STATE, 0)
        // These custom keys carry the call id and, below, the JSON account to the connection
        // service with the incoming-call request.
        extras.putString("CALL_UUID", callId)
        extras.putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, Uri.parse("tel:$from"))
        // ignoreUnknownKeys affects only decoding, so this is the plain serialized AccountId.
        val json = Json { ignoreUnknownKeys = true }
        extras.putString("DISPLAY_INCOMING_CALL_SERVICE_CONTEXT", json.encodeToString(accountId))
        val telecomManager = (dependencies.context as Context).getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        telecomManager.addNewIncomingCall(phoneAccountHandle.value as PhoneAccountHandle, extras)
    }

    internal fun placeCall(
        accountId: AccountId,
        callId: String,
        connectOptions: ConnectOptionsParams
    ) {

        AppLogger.i("VoiceObserverProcess -> placeCall callId: $callId") { item("callId", callId) }
        val number = connectOptions.primaryRecipient.value
        AppLogger.i("TelecomManager -> placeCall callId: $callId") { item("callId", callId) }

        val dependencies = telecomHelper.dependencies
        val permitted = PermissionCompat.checkSelfPermission(
            dependencies.context as Context,
            Manifest.permission.MANAGE_OWN_CALLS
        ) == 0
        if (!permitted) {
            AppLogger.e("TelecomManager -> placeCall is missing permissions callId: $callId") { item("callId", callId) }
            return
        }

        val uri = Uri.fromParts("tel", number, null)
        val callExtras = Bundle()
        callExtras.putString("CALL_UUID", callId)
        // The destination URI is also copied under "to".
        callExtras.putParcelable("to", uri)
        val json = Json { ignoreUnknownKeys = true }
        callExtras.putString("PLACE_OUTGOING_CALL_SERVICE_CONTEXT", json.encodeToString(accountId))
        val phoneAccountHandle = (dependencies.lazyPhoneAccountHandle as Lazy<*>).value as PhoneAccountHandle
        val extras = Bundle()
        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
        extras.putInt(TelecomManager.EXTRA_INCOMING_VIDEO_STATE, 0)
        // For placeCall, the app's own values must sit in this nested bundle, which Telecom passes
        // to the connection service; the outer bundle selects the phone account.
        extras.putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, callExtras)
        val telecomManager = (dependencies.context as Context).getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        telecomManager.placeCall(uri, extras)
    }

    internal fun rejectIncomingCall(callId: String) {
        AppLogger.i("VoiceObserverProcess -> rejectIncomingCall callId: $callId") { item("callId", callId) }
        updateConnectionStatus(callId, DisconnectedState(DisconnectCause(DisconnectCause.REJECTED)))
    }

    internal fun cancelledCall(callId: String) {
        AppLogger.i("VoiceObserverProcess -> cancelledCall callId: $callId") { item("callId", callId) }
        updateConnectionStatus(callId, DisconnectedState(DisconnectCause(DisconnectCause.MISSED)))
    }

    internal fun disconnectCall(callId: String) {
        AppLogger.i("VoiceObserverProcess -> disconnectCall callId: $callId") { item("callId", callId) }
        // The call is marked before the status update, so the later onDisconnected callback for it
        // is classed as local rather than remote.
        disconnectedCalls.add(callId)
        updateConnectionStatus(callId, DisconnectedState(DisconnectCause(DisconnectCause.LOCAL)))
    }

    internal fun onConnected(callId: String, callSid: String) {
        AppLogger.i("VoiceObserverProcess -> onConnected callId: $callId") {
            item("callId", callId)
            item("callSid", callSid)
        }

        updateConnectionStatus(callId, ConnectedState)
    }

    internal fun onConnectFailure(callId: String, callSid: String, error: CallException) {
        AppLogger.error("VoiceObserverProcess -> onConnectFailure callId: $callId", exception = error) {
            item("callId", callId)
            item("callSid", callSid)
        }

        // The exception message, possibly null, becomes the cause's reason text.
        updateConnectionStatus(callId, DisconnectedState(DisconnectCause(DisconnectCause.ERROR, error.message)))
    }

    internal fun onDisconnected(callId: String, callSid: String, error: CallException?) {
        // Branch order: an error wins over a recorded local hangup. In that case ERROR is reported
        // and the callId stays in disconnectedCalls; otherwise membership alone decides LOCAL or
        // REMOTE.
        when {
            error != null -> {
                AppLogger.error("VoiceObserverProcess -> onDisconnected callId: $callId", exception = error) {
                    item("callId", callId)
                    item("callSid", callSid)
                }
                updateConnectionStatus(callId, DisconnectedState(DisconnectCause(DisconnectCause.ERROR, error.message)))
            }
            callId in disconnectedCalls -> {
                AppLogger.log(
                    "VoiceObserverProcess -> onDisconnected local callId: $callId",
                    error,
                    {
                        item("callId", callId)
                        item("callSid", callSid)
                    },
                    LogLevel.INFO,
                    true
                )
                updateConnectionStatus(callId, DisconnectedState(DisconnectCause(DisconnectCause.LOCAL)))
                // The call is removed only after reporting, so any further disconnect callback for
                // it falls to the remote branch.
                disconnectedCalls.remove(callId)
            }
            else -> {
                AppLogger.log(
                    "VoiceObserverProcess -> onDisconnected remote callId: $callId",
                    error,
                    {
                        item("callId", callId)
                        item("callSid", callSid)
                    },
                    LogLevel.INFO,
                    true
                )
                updateConnectionStatus(callId, DisconnectedState(DisconnectCause(DisconnectCause.REMOTE)))
            }
        }
    }

    companion object {

        /**
         * This lives in the companion and works only through the service's shared registries, with
         * no instance state.
         */
        private fun updateConnectionStatus(callId: String, status: ConnectionState) {
            val connection = VoiceConnectionService.connectionsManager.get(callId)

            // Telecom creates connections asynchronously after addNewIncomingCall or placeCall, so
            // a status can arrive before its connection is registered.
            if (connection == null) {
                // Kept until the connection is created
                VoiceConnectionService.pendingStatuses.put(callId, status)
                AppLogger.w("VoiceObserverProcess -> updateConnectionStatus callId: $callId to $status before connection was created") {
                    item("callId", callId)
                }
                return
            }

            // Only these two statuses act; any other ConnectionState does nothing. ConnectedState
            // is an object, matched here by type.
            when (status) {
                is ConnectedState -> connection.setActive()
                is DisconnectedState -> connection.setDisconnected(status.cause)
            }
        }
    }
}
