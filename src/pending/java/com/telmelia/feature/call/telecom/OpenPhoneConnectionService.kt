/*
 * Serves as the Android Telecom connection service that turns telecom requests into CallConnection
 * objects for incoming and outgoing calls. onCreate fills every lateinit dependency from the
 * component returned by c(), so it has to run before any connection callback reads those fields.
 * For incoming requests the call invite and an optional span context are decoded as JSON from the
 * nested incoming-call extras bundle, the span is finished, and a root log context is chosen. A
 * connection is returned only when the voice call manager reports the call as ringing. Outgoing
 * requests read the recipient number and room id from the extras and throw when either is missing.
 * The failure callbacks log the failure, and the incoming one also finishes spans.
 */
package com.telmelia.feature.call.telecom

import Ra.u0_2
import dagger.hilt.android.internal.managers.ServiceComponentManager
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager.EXTRA_INCOMING_CALL_EXTRAS
import dagger.hilt.internal.GeneratedComponentManager
import call.CallHandle
import call.DisconnectedCall
import call.EndedCall
import call.RingingCall
import com.launchdarkly.sdk.android.I_2
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.call.usecase.SendDigitsUseCase
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.feature.call.incoming.CallInviteParcelable
import com.telmelia.feature.call.telecom.connection.CallConnection
import com.telmelia.feature.call.voip.TwilioVoipConnection
import com.telmelia.feature.call.voip.VoipCallManager
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.PerformanceLogger
import command.CallCommand
import component.ApplicationComponent
import failure.Failure
import inbound.InboundConnectionBehaviourFactory
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logcontext.LogContext
import logger.Logger
import mapper.CallInviteMapper
import notification.NotificationIdProvider
import ongoingcall.ObserveOngoingCallUseCase
import parsing.PhoneParserProvider
import scope.AppScope
import telecom.ServiceEntryPoint
import telecom.TelecomProvider

class OpenPhoneConnectionService : ConnectionService(), GeneratedComponentManager<Any?> {

    /**
     * Each lateinit field below is assigned only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inboundConnectionBehaviourFactory: InboundConnectionBehaviourFactory

    lateinit var observeMatchingParticipantUseCase: ObserveMatchingParticipantUseCase

    /**
     * Typed as CallHandle but cast to VoipCallManager in onCreateIncomingConnection, so any other
     * implementation throws ClassCastException there.
     */
    lateinit var voipProvider: CallHandle

    lateinit var leaveCallUseCase: LeaveCallUseCase

    lateinit var sendDigitsUseCase: SendDigitsUseCase

    lateinit var telecomProvider: TelecomProvider

    lateinit var notificationIdProvider: NotificationIdProvider

    lateinit var appScope: AppScope

    lateinit var observeOngoingCallUseCase: ObserveOngoingCallUseCase

    private val lock = Any()
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    /**
     * Plain flag read and written only inside onCreate; it keeps a second onCreate on the same
     * instance from injecting again.
     */
    private var isInjected = false

    /**
     * Double-checked locking: the volatile field and the lock ensure only one ServiceComponentManager is created, even
     * when c() is first called from several threads at once.
     */
    override fun c(): Any? {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }

        // The non-null assertion holds because the field is set above and never cleared; each call
        // asks the manager for its generated component again.
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        if (!isInjected) {
            // manually inject service dependencies
            isInjected = true
            val appEntryPoint =
                c() as ServiceEntryPoint as ApplicationComponent
            val scope = AppScope
            u0_2.o(scope)
            appScope = scope
            val context = appEntryPoint.applicationComponent.applicationContextModule.context
            u0_2.o(context)
            // The factory receives the same scope object that is stored in appScope, so work
            // launched from inbound behaviour and from connections shares one scope.
            inboundConnectionBehaviourFactory = InboundConnectionBehaviourFactory(
                context = context,
                notificationManager = appEntryPoint.applicationComponent.notificationManagerProvider.get(),
                callUseCase = appEntryPoint.applicationComponent.callUseCase(),
                appScope = scope
            )
            observeMatchingParticipantUseCase = appEntryPoint.applicationComponent.observeMatchingParticipantUseCase()
            voipProvider = appEntryPoint.applicationComponent.voipProviderProvider.get()
            leaveCallUseCase = appEntryPoint.applicationComponent.leaveCallUseCase()
            sendDigitsUseCase = appEntryPoint.applicationComponent.sendDigitsUseCase()
            telecomProvider = appEntryPoint.applicationComponent.telecomProviderProvider.get()
            observeOngoingCallUseCase = appEntryPoint.applicationComponent.observeOngoingCallUseCase()
            notificationIdProvider = appEntryPoint.applicationComponent.notificationIdProviderProvider.get()
        }

        // Injection happens before the base class runs its own creation step.
        super.onCreate()
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        Logger.info("OpenPhoneConnectionService -> Creating incoming connection") {}
        // extractCallInvite throws IllegalStateException when the request or invite is missing, so
        // by the next line request is known to be non-null.
        val callInvite = CallInviteMapper.toCallInvite(extractCallInvite(request))
        val spanContext = extractSpanContext(request!!)
        // The span passed in with the request is finished as soon as the request arrives, whatever
        // the lookup below finds.
        spanContext?.let { context ->
            PerformanceLogger.finishSpan(context)
        }
        val rootContext: LogContext
        if (spanContext != null) {
            // walk up to the outermost parent span
            var topLevelParent: LogContext = spanContext
            // Example: span C with parent B whose parent is A ends with A; a span with no parent
            // is itself the root, the same object as spanContext.
            while (true) {
                topLevelParent = topLevelParent.parent ?: break
            }
            rootContext = topLevelParent
        } else {
            // Without a span, a fresh context keyed by the call sid stands in as the root for this
            // display action.
            rootContext = LogContext(
                operation = ServiceContext.Operation.Action,
                action = "DisplayIncomingCall",
                room = null,
                token = null,
                callId = callInvite.callSid
            )
        }

        (voipProvider as VoipCallManager)
            .findCall(callInvite.callSid)
            .let { result ->
                when (result) {
                    is RingingCall -> {
                        // Only a ringing call produces a connection; its notification id is
                        // derived from the call sid, and the inbound behaviour logs under the
                        // chosen root context.
                        return CallConnection(
                            context = applicationContext,
                            appScope = appScope,
                            observeMatchingParticipantUseCase = observeMatchingParticipantUseCase,
                            recipientNumber = callInvite.from,
                            inboundConnectionBehaviour = inboundConnectionBehaviourFactory.create(
                                notificationId = notificationIdProvider.getNotificationId(callInvite.callSid),
                                callInvite = callInvite,
                                serviceContext = rootContext
                            ),
                            call = voipProvider,
                            leaveCallUseCase = leaveCallUseCase,
                            sendDigitsUseCase = sendDigitsUseCase,
                            telecomProvider = telecomProvider,
                            observeOngoingCallUseCase = observeOngoingCallUseCase,
                            currentCallCommand = callInvite.command,
                            callId = callInvite.callSid
                        )
                    }

                    // No call known for this sid: the error is logged and the root context is
                    // finished with a Failure.
                    null -> {
                        Logger.error("OpenPhoneConnectionService -> Failed to find call invite for incoming connection") { callInvite }
                        // Recomputes the same root context as rootContext above, by the same walk
                        // or the same fresh context.
                        val failedContext = if (spanContext != null) {
                            var topLevelParent: LogContext = spanContext
                            while (true) {
                                topLevelParent = topLevelParent.parent ?: break
                            }
                            topLevelParent
                        } else {
                            LogContext(
                                operation = ServiceContext.Operation.Action,
                                action = "DisplayIncomingCall",
                                room = null,
                                token = null,
                                callId = callInvite.callSid
                            )
                        }
                        // Identity comparison: when the span had no parent the root is the span
                        // already finished at the top, so it is not finished a second time; a
                        // fresh or ancestor context is finished with the failure.
                        if (failedContext !== spanContext) PerformanceLogger.finishSpan(
                            failedContext,
                            Failure(
                                message = "OpenPhoneConnectionService -> Failed to find call invite for incoming connection",
                                throwable = null
                            )
                        )
                    }

                    is EndedCall, is DisconnectedCall, is TwilioVoipConnection -> {
                        // The invite already reached a terminal or connected state, so only a
                        // warning is logged and the root is finished without a Failure, under the
                        // same identity check.
                        Logger.warn("OpenPhoneConnectionService -> Failed to create incoming connection, call invite was already ${I_2.s(result)}") {
                            callInvite
                        }
                        if (rootContext !== spanContext) PerformanceLogger.finishSpan(rootContext)
                    }
                }
            }

        // Every lookup result other than a ringing call reaches this line, so Telecom receives no
        // connection.
        return null
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        // The base handling runs before logging and span work.
        super.onCreateIncomingConnectionFailed(connectionManagerPhoneAccount, request)

        Logger.error("OpenPhoneConnectionService -> Failed to create incoming connection") {
            "connectionManagerPhoneAccount: $connectionManagerPhoneAccount, request: $request"
        }
        val error = Failure(
            message = "OpenPhoneConnectionService -> Failed to create incoming connection",
            throwable = null
        )
        // The span carried with the request is finished as is, without a failure.
        request?.let { connectionRequest ->
            extractSpanContext(connectionRequest)?.let { context ->
                PerformanceLogger.finishSpan(context)
            }
        }
        // A separate context keyed by the call sid is finished with the failure; extractCallInvite
        // throws here when the invite is missing, after the error was already logged.
        request?.let { connectionRequest ->
            PerformanceLogger.finishSpan(
                LogContext(
                    operation = ServiceContext.Operation.Action,
                    action = "DisplayIncomingCall",
                    room = null,
                    token = null,
                    callId = extractCallInvite(connectionRequest).callSid
                ),
                error
            )
        }
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection {
        Logger.info("OpenPhoneConnectionService -> Creating outgoing connection") {}
        // A null request, missing extras or a missing number all end in the same
        // IllegalStateException.
        val recipientNumber = request?.extras?.getString("OpenPhoneTelecomManager.extra.recipient_number_value")
            ?: throw IllegalStateException(
                "Created an outgoing connection without an associated recipient number"
            )
        // The room id is read from the nested incoming-call bundle when present, otherwise from
        // the top-level extras; request is known non-null after the previous statement.
        val roomId = (request.extras.getBundle(EXTRA_INCOMING_CALL_EXTRAS) ?: request.extras)
            ?.getString("EXTRA_ROOM_ID")
                ?: throw IllegalStateException(
                    "Created an outgoing connection without an associated room"
                )
        // Outgoing connections have no inbound behaviour, build their command from the room id and
        // pass null as the final positional argument.
        return CallConnection(
            context = applicationContext,
            appScope = appScope,
            observeMatchingParticipantUseCase = observeMatchingParticipantUseCase,
            recipientNumber = PhoneParserProvider.parser.parse(recipientNumber),
            inboundConnectionBehaviour = null,
            call = voipProvider,
            leaveCallUseCase = leaveCallUseCase,
            sendDigitsUseCase = sendDigitsUseCase,
            telecomProvider = telecomProvider,
            observeOngoingCallUseCase = observeOngoingCallUseCase,
            currentCallCommand = CallCommand(roomId),
            null
        )
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        super.onCreateOutgoingConnectionFailed(connectionManagerPhoneAccount, request)

        // Only logged; unlike the incoming failure, no span is finished here.
        Logger.error("OpenPhoneConnectionService -> Failed to create outgoing connection") {}
    }

    companion object {
        /**
         * Any missing link (request, extras, nested bundle, string) collapses into one
         * IllegalStateException; ignoreUnknownKeys lets extra JSON fields pass, while malformed
         * JSON still throws from decodeFromString.
         */
        private fun extractCallInvite(request: ConnectionRequest?): CallInviteParcelable {
            return request
                ?.extras
                ?.getBundle(EXTRA_INCOMING_CALL_EXTRAS)
                ?.getString("EXTRA_CALL_INVITE")
                ?.let { parcelable ->
                    Json { ignoreUnknownKeys = true }.decodeFromString<CallInviteParcelable>(string = parcelable)
                } ?: throw IllegalStateException(
                    "Received incoming connection without an associated call invite"
                )
        }

        /**
         * Returns null when any link is missing, since a span context is optional; a present but
         * malformed string still throws during decoding.
         */
        private fun extractSpanContext(request: ConnectionRequest): LogContext? {
            return request.extras
                ?.getBundle(EXTRA_INCOMING_CALL_EXTRAS)
                ?.getString("param_telecom_manager_span_context")
                ?.let { context ->
                    Json { ignoreUnknownKeys = true }.decodeFromString<LogContext>(string = context)
                }
        }
    }
}
