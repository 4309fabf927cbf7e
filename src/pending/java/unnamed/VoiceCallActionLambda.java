package unnamed;

import com.telmelia.voice.CallEventListener;
import com.telmelia.voice.TwilioNotificationHandler;
import com.telmelia.voice.TwilioAndroidVoipProvider;

import com.twilio.voice.AcceptOptions;
import com.twilio.voice.CallInvite;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Clock;

/**
 * One Function0 type covers three call actions chosen by kind: 0 rejects, 1 silences, and any
 * other value accepts the incoming call.
 */
public final class VoiceCallActionLambda implements Function0 {

    public final String callId;
    public final TwilioAndroidVoipProvider provider;
    public final int kind;

    /**
     * This constructor always builds the accept action (kind 2).
     */
    public VoiceCallActionLambda(TwilioAndroidVoipProvider provider, String callId) {
        this.kind = 2;
        this.provider = provider;
        this.callId = callId;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String callId = this.callId;
        TwilioAndroidVoipProvider provider = this.provider;

        switch (kind) {
            case 0:
                NavConfig logger = AppLogger.logger;
                AppLogger.log(CodeHelpers.concat("VoiceProvider -> rejectIncomingCall callId:", callId), null, new MixedActionLambda(callId, 29), 2);
                // An unknown callId is a no-op. Each action also acts only while the call is still
                // a pending invite, so running it again after the state has changed does nothing.
                CallRecord currentRecord = provider.findCall(callId);
                if (currentRecord == null) {
                    return Unit.INSTANCE;
                }
                VoiceCallState callState = currentRecord.callState;
                if (callState instanceof PendingCallInvite) {
                    // Reject removes the record entirely. Silence and accept keep the record and
                    // store a copy with new state.
                    provider.removeCall(callId);
                    IncomingInvite invite = ((PendingCallInvite) callState).callInvite;
                    invite.invite.reject(((TwilioNotificationHandler) provider.notificationHandler).context);
                    provider.eventBus.emit(new RejectIncomingCall(callId));
                }
                break;
            case 1:
                logger = AppLogger.logger;
                AppLogger.log(CodeHelpers.concat("VoiceProvider -> silenceIncomingCall callId:", callId), null, new WorkDatabaseAction(callId, 0), 2);
                CallRecord record = provider.findCall(callId);
                if (record == null) {
                    return Unit.INSTANCE;
                }
                VoiceCallState state = record.callState;
                if (state instanceof PendingCallInvite) {
                    IncomingInvite callInvite = ((PendingCallInvite) state).callInvite;
                    // Silencing keeps the pending invite state. The invite is handed to listeners
                    // through the emitted event.
                    provider.cache.provider.putState(callId, CallRecord.copy$default(record, null, 0, null, null, 47));
                    provider.eventBus.emit(new SilenceIncomingCall(callId, callInvite));
                }
                break;
            default:
                // The audio config is read once, before logging, so the log entry and the accept
                // options use the same snapshot.
                CallAudioConfig currentConfig = (CallAudioConfig) provider.config.audioConfigState.getValue();
                logger = AppLogger.logger;
                AppLogger.log(CodeHelpers.concat("VoiceProvider -> acceptCall callId:", callId), null, new CaseDispatchFunction(19, callId, currentConfig), 2);
                CallRecord call = provider.findCall(callId);
                if (call == null) {
                    return Unit.INSTANCE;
                }
                VoiceCallState callState2 = call.callState;
                if (callState2 instanceof PendingCallInvite) {
                    IncomingInvite pendingInvite = ((PendingCallInvite) callState2).callInvite;
                    AcceptOptions options = new AcceptOptions.Builder().preferAudioCodecs(currentConfig.codecs).audioOptions(currentConfig.audioOptions).enableIceGatheringOnAnyAddressPorts(currentConfig.enableIceGatheringOnAnyAddressPorts).build();
                    CallInvite twilioInvite = pendingInvite.invite;
                    CallEventListener connectionObserver = provider.connectionObserver;
                    // The pending state is replaced with an active state that holds the accepted
                    // call, the accept time, the original invite and the config label.
                    // requireNonNull makes a null result from accept throw here, before any state
                    // is stored.
                    provider.cache.provider.putState(callId, CallRecord.copy$default(call, new ActiveCallState(new CallHolder(Objects.requireNonNull(twilioInvite.accept(((TwilioNotificationHandler) provider.notificationHandler).context, options, connectionObserver))), Clock.System.INSTANCE.now(), pendingInvite, new AudioConfigLabel(currentConfig.label), 56), 0, null, null, 61));
                    provider.eventBus.emit(new IncomingCallAccepted(callId, CallInviteMapper.fromCallInvite(twilioInvite)));
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for any kind; 0 and 1 select reject and silence.
     */
    public VoiceCallActionLambda(String str, TwilioAndroidVoipProvider twilioAndroidVoipProvider, int i) {
        this.kind = i;
        this.callId = str;
        this.provider = twilioAndroidVoipProvider;
    }
}
