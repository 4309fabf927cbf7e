/*
 * Receives broadcast intents that carry a Twilio call invite or its cancellation and hands them to
 * the injected CallInviteHandler. For a new invite, it reads each field from the invite's custom
 * parameters and falls back to generated ids or to the invite's own to/from when keys are missing.
 * It then builds a CallInviteParcelable and converts it to the domain call invite. The handler's
 * callInviteStore drops an invite whose id was seen in the last 30 seconds. Otherwise the receiver
 * may start the telecom controller and launches the display use case on the handler's scope, while
 * a cancellation launches the cancel use case with the room id and call sid.
 */
package com.telmelia.feature.notification.twilio

import calldomain.CallInviteKey
import calldomain.RoomId
import callinvite.toCallInvite
import command.CancelCallInviteCommand
import command.DisplayIncomingCallCommand
import handler.CallInviteHandler
import invitation.AddedInvitation
import invitation.CalledInvitation
import invitation.TransferredInvitation
import invitation.UnknownInvitation
import logcontext.LogContext
import logging.Logger
import outcome.Failure
import parser.PhoneParserProvider
import phonemapping.toParcelable
import com.telmelia.common.android.MongoObjectId
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.api.usecase.execute
import com.telmelia.feature.call.incoming.CallInviteParcelable
import com.telmelia.feature.call.incoming.PendingCallInvite
import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.performance.PerformanceLogger
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import android.content.Context
import android.content.Intent

@AndroidEntryPoint
class TwilioNotificationBroadcastReceiver : Hilt_TwilioNotificationBroadcastReceiver() {

    /**
     * Supplies the invite store, coroutine scope, telecom availability and controller, and both
     * use cases that the two handlers rely on.
     */
    @Inject
    lateinit var callInviteHandler: CallInviteHandler

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects fields in the generated base class's onReceive, so callInviteHandler can
        // only be used after this call.
        super.onReceive(context, intent)

        // Intents with any other action are ignored, and both branches assert the "callInvite"
        // extra with !!, so an intent without it throws here.
        when (intent.action) {
            "com.telmelia.ACTION_HANDLE_CALL_INVITE_RECEIVED" -> {
                // A missing "receivedEpochMilliseconds" extra defaults to 0, which becomes the
                // epoch instant stored as the receive time.
                handleCallInvite(
                    twilioCallInvite = intent.getParcelableExtra<CallInvite>("callInvite")!!,
                    context = context,
                    receivedAt = Instant.fromEpochMilliseconds(
                        intent.getLongExtra("receivedEpochMilliseconds", 0L),
                    ),
                )
            }

            "com.telmelia.ACTION_HANDLE_CALL_INVITE_CANCELLED" -> {
                handleCallInviteCancelled(
                    cancelledCallInvite = intent.getParcelableExtra<CancelledCallInvite>("callInvite")!!,
                )
            }
        }
    }

    /**
     * Every value is read from customParameters, parsed where it is a number, and gathered into
     * one CallInviteParcelable before the duplicate check decides whether anything is shown.
     */
    private fun handleCallInvite(twilioCallInvite: CallInvite, context: Context, receivedAt: Instant) {
        val handler = callInviteHandler

        // Without "room_id", each invite gets a freshly generated id with the "fake_" prefix and
        // an exception is logged, so two such invites never share a room id.
        val roomId = if (twilioCallInvite.customParameters["room_id"] == null) {
            Logger.logException(Exception("Call invite does not have a room id so we are in old operator"))
            "fake_${MongoObjectId()}"
        } else {
            twilioCallInvite.customParameters["room_id"]!!
        }

        // Missing participant ids are replaced by new MongoObjectId strings, and each absence logs
        // a warning.
        val toParticipantId = if (twilioCallInvite.customParameters["to_participant_id"] == null) {
            Logger.warn("Call invite does not have a to participant id so we are in old operator")
            MongoObjectId().toString()
        } else {
            twilioCallInvite.customParameters["to_participant_id"]!!
        }

        val fromParticipantId = if (twilioCallInvite.customParameters["from_participant_id"] == null) {
            Logger.warn("Call invite does not have a from participant id so we are in old operator")
            MongoObjectId().toString()
        } else {
            twilioCallInvite.customParameters["from_participant_id"]!!
        }

        // Priority order is to_identifier, then to_phone_number, then twilioCallInvite.to; the
        // last is asserted non-null, so an invite with none of the three throws.
        val toIdentifier: String = when {
            twilioCallInvite.customParameters["to_identifier"] != null ->
                twilioCallInvite.customParameters["to_identifier"]!!

            twilioCallInvite.customParameters["to_phone_number"] != null -> {
                Logger.warn("Call invite does not have a to identifier so we are in old operator")
                twilioCallInvite.customParameters["to_phone_number"]!!
            }

            else -> {
                Logger.warn("Call invite does not have a to identifier using default callInvite.to")
                twilioCallInvite.to!!
            }
        }

        // Same priority order as for the callee, but the final fallback twilioCallInvite.from is
        // not asserted, which is why fromIdentifier may be null.
        val fromIdentifier: String? = when {
            twilioCallInvite.customParameters["from_identifier"] != null ->
                twilioCallInvite.customParameters["from_identifier"]!!

            twilioCallInvite.customParameters["from_phone_number"] != null -> {
                Logger.warn("Call invite does not have a from identifier so we are in old operator")
                twilioCallInvite.customParameters["from_phone_number"]!!
            }

            else -> {
                Logger.warn("Call invite does not have a from identifier using default callInvite.from")
                twilioCallInvite.from
            }
        }

        val invitationTypeValue = twilioCallInvite.customParameters["invitation_type"]
        // Matching is exact: "transferred" gives TransferredInvitation, while "Transferred" or a
        // missing key gives UnknownInvitation holding the raw value (possibly null); processing
        // continues after the log.
        val invitationType = when (invitationTypeValue) {
            "called" -> CalledInvitation
            "added" -> AddedInvitation
            "transferred" -> TransferredInvitation
            else -> UnknownInvitation(invitationTypeValue)
        }
        if (invitationType is UnknownInvitation) {
            Logger.logException(
                Exception(
                    "Unknown invitation type: ${twilioCallInvite.customParameters["invitation_type"]} " +
                        "for call invite ${twilioCallInvite.callSid}}",
                ),
            )
        }

        val callSid = twilioCallInvite.callSid
        val invitationMessage = twilioCallInvite.customParameters["invitation_message"]
        // A missing key gives null, but a non-numeric value such as "two" makes toInt throw a
        // NumberFormatException.
        val participantCount = twilioCallInvite.customParameters["participant_count"]?.toInt()
        val toNumber = PhoneParserProvider.parser.parse(toIdentifier).toParcelable()
        // A null caller identifier falls back to a fixed number of type Other and logs an error
        // instead of failing.
        val fromNumber = if (fromIdentifier != null) {
            PhoneParserProvider.parser.parse(fromIdentifier).toParcelable()
        } else {
            // Caller without identifier is shown as an anonymous number
            PhoneNumberValueParcelable("266696687", PhoneNumberType.Other).also {
                Logger.error("fromIdentifier missing for call invite using anonymous number instead")
            }
        }
        // The optional numbers are parsed only when their key is present; otherwise they stay
        // null.
        val toDirectNumber = twilioCallInvite.customParameters["to_direct_number"]
            ?.let { PhoneParserProvider.parser.parse(it).toParcelable() }
        val fromDirectNumber = twilioCallInvite.customParameters["from_direct_number"]
            ?.let { PhoneParserProvider.parser.parse(it).toParcelable() }
        val toUserId = twilioCallInvite.customParameters["to_user_id"]
        val fromUserId = twilioCallInvite.customParameters["from_user_id"]
        val transferrerUserId = twilioCallInvite.customParameters["transferrer_user_id"]
        val transferrerNumber = twilioCallInvite.customParameters["transferrer_identifier"]
            ?.let { PhoneParserProvider.parser.parse(it).toParcelable() }
        val forwardedVia = twilioCallInvite.customParameters["forwarded_via"]
            ?.let { PhoneParserProvider.parser.parse(it).toParcelable() }
        val pmSelection = twilioCallInvite.customParameters["pm_selection"]

        // Arguments are positional, so their order has to follow the CallInviteParcelable
        // constructor exactly.
        val callInvite = CallInviteParcelable(
            callSid,
            roomId,
            invitationType.value,
            invitationMessage,
            participantCount,
            toParticipantId,
            fromParticipantId,
            toNumber,
            fromNumber,
            toDirectNumber,
            fromDirectNumber,
            toUserId,
            fromUserId,
            transferrerUserId,
            transferrerNumber,
            forwardedVia,
            pmSelection,
        ).toCallInvite()

        val callInviteId = callInvite.id
        val callInviteStore = handler.callInviteStore
        // Duplicates are detected by the domain invite's id; a duplicate is only logged, and
        // nothing is displayed or stored again.
        if (callInviteStore.invites.value.containsKey(CallInviteKey(callInviteId))) {
            Logger.error("TwilioNotificationHandler -> Received duplicated call invite") {
                "callInvite=$callInvite, receivedAt=$receivedAt"
            }
        } else {
            // The removal scheduled below limits deduplication to a 30-second window. Example: an
            // invite stored at t=0 is logged as a duplicate when it repeats at t=10s, but is
            // handled again when it repeats at t=31s.
            callInviteStore.put(CallInviteKey(callInviteId), receivedAt)
            // Forget the invite after a while so it is no longer treated as a duplicate
            handler.scope.launch {
                delay(30.seconds)
                handler.callInviteStore.remove(CallInviteKey(callInvite.id))
            }

            // The same logContext is passed to PerformanceLogger.start and to the use case, keyed
            // by the invite id.
            val logContext = LogContext(
                ServiceContext.Operation.Action,
                "DisplayIncomingCall",
                operationId = callInvite.id,
            )
            // The timing started here is finished in this file only when the display use case
            // returns a Failure.
            PerformanceLogger.start(logContext)
            val pendingCallInvite = PendingCallInvite(callInvite.roomId, callInviteId, twilioCallInvite, context)
            Logger.info("TwilioNotificationHandler -> onCallInvite") {
                "callInvite=$callInvite, twilioCallInvite=$twilioCallInvite, receivedAt=$receivedAt"
            }

            // The telecom controller is started before the display coroutine is launched whenever
            // telecom is reported unavailable.
            if (!handler.telecomAvailability.isAvailable()) {
                handler.telecomController.start()
            } else {
                handler.telecomAvailability.isAvailable()
            }

            // Display runs asynchronously on handler.scope, so onReceive returns before the use
            // case completes.
            handler.scope.launch {
                val result = handler.displayIncomingCallUseCase.execute(
                    DisplayIncomingCallCommand(callInvite, pendingCallInvite),
                    logContext,
                )
                if (result is Failure) {
                    PerformanceLogger.finish(logContext)
                }
            }
        }
    }

    /**
     * The whole body runs inside the launched coroutine, including the !! on the room id. A
     * cancellation without "room_id" therefore fails inside handler.scope rather than in
     * onReceive.
     */
    private fun handleCallInviteCancelled(cancelledCallInvite: CancelledCallInvite) {
        val handler = callInviteHandler
        handler.scope.launch {
            val callSid = cancelledCallInvite.callSid
            val roomId = cancelledCallInvite.customParameters["room_id"]?.let { RoomId(it) }
            val command = CancelCallInviteCommand(roomId!!, callSid)
            // The operationId is "cancel" followed by the call sid, so a call sid of "CA1" gives
            // "cancelCA1".
            val logContext = LogContext(
                ServiceContext.Operation.Action,
                "HandleCancelledCallInvite",
                operationId = "cancel${cancelledCallInvite.callSid}",
            )
            handler.cancelCallInviteUseCase.execute(command, logContext)
        }
    }
}
