package unnamed;

import com.telmelia.voice.TwilioAndroidVoipProvider;
import com.telmelia.voice.call.LeaveReason;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor argument order picks the mode. (callId, provider, reason) gives mode 1, which
 * disconnects a call. (roomId, reason, provider) gives mode 0, which resolves the room to a call.
 */
public final class DisconnectCallAction implements Function0 {
    public final int mode;
    public final String id;
    public final LeaveReason leaveReason;
    public final TwilioAndroidVoipProvider voiceProvider;

    public DisconnectCallAction(String callId, TwilioAndroidVoipProvider voiceProvider, LeaveReason leaveReason) {
        this.mode = 1;
        this.id = callId;
        this.voiceProvider = voiceProvider;
        this.leaveReason = leaveReason;
    }

    public DisconnectCallAction(String roomId, LeaveReason leaveReason, TwilioAndroidVoipProvider voiceProvider) {
        this.mode = 0;
        this.id = roomId;
        this.leaveReason = leaveReason;
        this.voiceProvider = voiceProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        TwilioAndroidVoipProvider voiceProvider = this.voiceProvider;
        String id = this.id;
        LeaveReason leaveReason = this.leaveReason;
        switch (mode) {
            case 0: {
                // id is a room id here; the matching call is disconnected on the main thread
                AppLogger.logInfo("VoiceProvider -> disconnectCall roomId=" + id + " leaveReason=" + leaveReason, null, event -> {
                    event.put("roomId", id);
                    event.put("leaveReason", String.valueOf(leaveReason));
                    return Unit.INSTANCE;
                });
                // A room with no associated call is a silent no-op.
                String callId = voiceProvider.findAssociatedCallId(id);
                if (callId != null) {
                    voiceProvider.runOnMainThread(new DisconnectCallAction(callId, voiceProvider, leaveReason));
                }
                return Unit.INSTANCE;
            }
            default: {
                AppLogger.logInfo("VoiceProvider -> disconnectCall callId:" + id, null, event -> {
                    event.put("callId", id);
                    return Unit.INSTANCE;
                });
                CallRecord callRecord = voiceProvider.findCall(id);
                // An unknown call id also returns without error.
                if (callRecord == null) {
                    return Unit.INSTANCE;
                }
                VoiceCallState callState = callRecord.callState;
                if (callState instanceof PendingCallInvite) {
                    // A pending invite is rejected (VoiceCallAction kind 1) on the main thread. No
                    // cache update or event happens in this branch.
                    voiceProvider.runOnMainThread(new VoiceCallAction(voiceProvider, id, false));
                    return Unit.INSTANCE;
                }
                if (callState instanceof ActiveCall2) {
                    ActiveCall2 activeCall = (ActiveCall2) callState;
                    // The SDK call is disconnected first. Then the cached record is marked as
                    // disconnected here with the leave reason, and only then is DisconnectCall
                    // posted, so listeners see the stored state.
                    activeCall.getCall().call.disconnect();
                    ActiveCall2 disconnected = new ActiveCall2(activeCall.getCall(), activeCall.getStartTime(),
                            activeCall.getCallInvite(), true, activeCall.isOnHold(),
                            activeCall.getPutOnHoldTimestamp(), activeCall.getAudioConfig());
                    voiceProvider.getCache().statusChannel.putState(id, new CallRecord(callRecord.roomId, disconnected,
                            callRecord.ringCount, callRecord.digitsSent, callRecord.isSilenced, leaveReason));
                    voiceProvider.eventBus.emit(new DisconnectCall(id, callRecord.roomId, leaveReason));
                    return Unit.INSTANCE;
                }
                // Any other call state is a fault.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
