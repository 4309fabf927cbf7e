/*
 * invoke reads the provider's current audio config once, logs the attempt and looks up the call
 * record. Only a PendingCallInvite state holding an SDK invite goes on: the invite is accepted,
 * the status channel gets a record with an ActiveCall2 state, and the event is emitted. An unknown
 * call or any other state returns Unit with nothing changed beyond the log.
 */
package unnamed;

import com.telmelia.voice.CallEventListener;
import com.telmelia.voice.TwilioAndroidVoipProvider;

import com.twilio.voice.AcceptOptions;
import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Clock;

/**
 * Accepts the pending incoming call [callId] through the SDK with the current audio config (the
 * accept kind that was VoiceCallActionLambda's third branch): the call becomes active and
 * AcceptIncomingCall2 is posted.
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
        // The config is read once, so the log, the accept options and the stored label all
        // describe the same config even if it changes meanwhile.
        CallAudioConfig currentConfig = provider.getConfig().configState.getValue();
        AppLogger.logInfo("VoiceProvider -> acceptCall callId:" + callId, null, event -> {
            event.put("callId", callId);
            event.put("audioConfig", currentConfig.getLabel());
            return Unit.INSTANCE;
        });
        // An unknown callId ends here after the log, with nothing accepted.
        CallRecord call = provider.findCall(callId);
        if (call == null) {
            return Unit.INSTANCE;
        }
        VoiceCallState callState = call.callState;
        if (callState instanceof PendingCallInvite) {
            PendingCallInvite pendingInvite = (PendingCallInvite) callState;
            CallInvite twilioInvite = pendingInvite.getInvite();
            // An invite known only by its content cannot be answered through the SDK.
            if (twilioInvite == null) {
                AppLogger.logError("VoiceProvider -> acceptCall without the SDK invite callId:" + callId);
                return Unit.INSTANCE;
            }
            AcceptOptions options = new AcceptOptions.Builder()
                    .preferAudioCodecs(currentConfig.getCodecs())
                    .audioOptions(currentConfig.getAudioOptions())
                    .enableIceGatheringOnAnyAddressPorts(currentConfig.getEnableIceGatheringOnAnyAddressPorts())
                    .build();
            CallEventListener connectionObserver = provider.getConnectionObserver();
            // requireNonNull throws if the SDK returns no Call, before any state is stored or
            // event emitted.
            Call accepted = Objects.requireNonNull(twilioInvite.accept(provider.getContext(), options, connectionObserver));
            // The active state holds the accepted Call, the time of acceptance and the config's
            // label.
            ActiveCall2 active = new ActiveCall2(new CallHolder(accepted), Clock.System.INSTANCE.now(),
                    pendingInvite.getCallInvite(), false, false, null, new AudioConfig2(currentConfig.getLabel()));
            // The new CallRecord copies the room, ring count, digits sent, silenced flag and leave
            // reason and swaps only the state.
            provider.getCache().statusChannel.putState(callId, new CallRecord(call.roomId, active, call.ringCount,
                    call.digitsSent, call.isSilenced, call.leaveReason));
            // The event is emitted only after the active state is stored.
            provider.eventBus.emit(new AcceptIncomingCall2(callId, pendingInvite.getCallInvite()));
        }
        return Unit.INSTANCE;
    }
}
