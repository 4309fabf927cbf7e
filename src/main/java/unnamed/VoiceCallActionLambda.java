/*
 * Runs a user action on one call tracked by TwilioAndroidVoipProvider, with the call id, provider
 * and kind captured at construction and the work done in invoke. Both actions log the call id and
 * look up the call record, and they do nothing when there is no record or its state is not
 * PendingCallInvite. Rejecting removes the record, rejects the Twilio invite and emits
 * RejectIncomingCall. Silencing stores a copy of the record flagged as silenced and emits
 * SilenceIncomingCall. A kind other than 0 or 1 does nothing and returns Unit.
 */
package unnamed;

import com.telmelia.voice.TwilioAndroidVoipProvider;

import com.twilio.voice.CallInvite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 type covers two call actions chosen by kind: 0 rejects and 1 silences the
 * incoming call (accepting is AcceptIncomingCallAction).
 */
public final class VoiceCallActionLambda implements Function0 {

    public final String callId;
    public final TwilioAndroidVoipProvider provider;
    public final int kind;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String callId = this.callId;
        TwilioAndroidVoipProvider provider = this.provider;

        switch (kind) {
            case 0:
                // The lambda attaches the call id to the log event as a separate attribute.
                AppLogger.logInfo("VoiceProvider -> rejectIncomingCall callId:" + callId, null, event -> {
                    event.put("callId", callId);
                    return Unit.INSTANCE;
                });
                CallRecord currentRecord = provider.findCall(callId);
                if (currentRecord == null) {
                    return Unit.INSTANCE;
                }
                VoiceCallState callState = currentRecord.callState;
                if (callState instanceof PendingCallInvite) {
                    // The record is removed before the invite is rejected, so the call stops being
                    // tracked even when the invite is null.
                    provider.removeCall(callId);
                    CallInvite invite = ((PendingCallInvite) callState).getInvite();
                    // A null invite skips the reject call, but the RejectIncomingCall event is
                    // still emitted.
                    if (invite != null) {
                        invite.reject(provider.getContext());
                    }
                    provider.eventBus.emit(new RejectIncomingCall(callId));
                }
                break;
            case 1:
                AppLogger.logInfo("VoiceProvider -> silenceIncomingCall callId:" + callId, null, event -> {
                    event.put("callId", callId);
                    return Unit.INSTANCE;
                });
                CallRecord record = provider.findCall(callId);
                if (record == null) {
                    return Unit.INSTANCE;
                }
                VoiceCallState state = record.callState;
                if (state instanceof PendingCallInvite) {
                    CallInvite2 callInvite = ((PendingCallInvite) state).getCallInvite();
                    // Silencing keeps the pending invite state and marks the record silenced. The
                    // invite is handed to listeners through the emitted event.
                    provider.getCache().statusChannel.putState(callId, new CallRecord(record.roomId, state,
                            record.ringCount, record.digitsSent, true, record.leaveReason));
                    provider.eventBus.emit(new SilenceIncomingCall(callId, callInvite));
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public VoiceCallActionLambda(String str, TwilioAndroidVoipProvider twilioAndroidVoipProvider, int i) {
        this.kind = i;
        this.callId = str;
        this.provider = twilioAndroidVoipProvider;
    }
}
