package unnamed;

import com.telmelia.voice.TwilioAndroidVoipProvider;
import com.telmelia.voice.call.LeaveReason;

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
        Unit unit = null;
        switch (mode) {
            case 0: {
                // id is a room id here; the matching call is disconnected on the main thread
                LeaveReason leaveReason = this.leaveReason;
                AppLogger.logInfoWithDefaults$default("VoiceProvider -> disconnectCall roomId=" + id + " leaveReason=" + leaveReason, null, new CaseDispatchFunction(18, id, leaveReason), 2);
                // A room with no associated call is a silent no-op.
                String callId = voiceProvider.findAssociatedCallId(id);
                if (callId != null) {
                    voiceProvider.runOnMainThread(new DisconnectCallAction(callId, voiceProvider, leaveReason));
                }
                return Unit.INSTANCE;
            }
            default: {
                AppLogger.logInfoWithDefaults$default(StringHelpers.concat("VoiceProvider -> disconnectCall callId:", id), null, new WorkDatabaseAction(id, 1), 2);
                CallRecord callRecord = voiceProvider.findCall(id);
                // An unknown call id also returns without error.
                if (callRecord == null) {
                    unit = Unit.INSTANCE;
                } else {
                    VoiceCallState callState = callRecord.callState;
                    if (callState != null) {
                        if (callState instanceof PendingCallInvite) {
                            // A pending invite is handed to VoiceCallAction on the main thread. No
                            // cache update or event happens in this branch.
                            voiceProvider.runOnMainThread(new VoiceCallAction(voiceProvider, id, false));
                            return Unit.INSTANCE;
                        }
                        if (callState instanceof ActiveCall2) {
                            ActiveCall2 activeCall = (ActiveCall2) callState;
                            // The SDK call is disconnected first. Then the cached record is
                            // updated with the leave reason, and only then is DisconnectCall
                            // posted, so listeners see the stored state.
                            activeCall.call.sdkCall.disconnect();
                            LeaveReason leaveReason = this.leaveReason;
                            voiceProvider.cache.activeCalls.putState(id, CallRecord.copy$default(callRecord, ActiveCall2.copy$default(activeCall, false, null, 119), 0, null, leaveReason, 29));
                            voiceProvider.eventBus.post(new DisconnectCall(id, callRecord.roomId, leaveReason));
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when callState is null or of any other type.
                    CompositeAdapter.throwNoWhenBranch();
                }
                return unit;
            }
        }
    }
}
