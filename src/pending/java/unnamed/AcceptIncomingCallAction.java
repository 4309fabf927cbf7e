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
 * Accepts the pending incoming call [callId] with the current audio config (the accept kind that
 * was VoiceCallActionLambda's third branch). Waits on the audio config source
 * (CallAudioConfigFactory's audioConfigState, through the provider) and the accepted-call event.
 */
public final class AcceptIncomingCallAction implements Function0 {

    public final String callId;
    public final TwilioAndroidVoipProvider provider;

    public AcceptIncomingCallAction(TwilioAndroidVoipProvider provider, String callId) {
        this.provider = provider;
        this.callId = callId;
    }

    @Override
    public final Object invoke() {
        String callId = this.callId;
        TwilioAndroidVoipProvider provider = this.provider;
        NavConfig logger;
        switch (0) {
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
}
