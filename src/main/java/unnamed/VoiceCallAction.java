/*
 * Packs one of four call-control operations into a Function0 so it can be handed off and run
 * later, with kind choosing the operation. Kind 0 mutes a call by id, 1 rejects a pending incoming
 * invite, 2 stores hold state, and any other value mutes by room id. Each operation looks up a
 * CallRecord in the voice provider using the mode string and returns Unit with no effect when
 * nothing matches. The two three-argument constructors differ only in parameter order and fix kind
 * to 1 or 0, while the four-argument one takes kind explicitly.
 */
package unnamed;

import com.telmelia.voice.TwilioAndroidVoipProvider;
import com.twilio.voice.CallInvite;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Clock;
import kotlin.time.Instant;

public final class VoiceCallAction implements Function0 {
    /**
     * Chooses the branch in invoke; every value other than 0, 1 and 2 takes the room-id mute path.
     */
    public final int kind;
    public final TwilioAndroidVoipProvider voiceManager;
    /**
     * Holds a call id for kinds 0 to 2 and a room id for other kinds.
     */
    public final String mode;
    /**
     * Meaning depends on kind: mute on or off, whether to call reject on the invite, or hold on or
     * off.
     */
    public final boolean enabled;

    /**
     * Fixes kind to 1, the reject path; only the position of the provider argument tells it apart
     * from the kind 0 constructor.
     */
    public VoiceCallAction(TwilioAndroidVoipProvider voiceManager, String mode, boolean enabled) {
        this.kind = 1;
        this.voiceManager = voiceManager;
        this.mode = mode;
        this.enabled = enabled;
    }

    /**
     * Fixes kind to 0, the mute-by-call-id path, which the room-id branch uses to queue the actual
     * mute.
     */
    public VoiceCallAction(String mode, TwilioAndroidVoipProvider voiceManager, boolean enabled) {
        this.kind = 0;
        this.mode = mode;
        this.voiceManager = voiceManager;
        this.enabled = enabled;
    }

    public VoiceCallAction(String mode, boolean enabled, TwilioAndroidVoipProvider voiceManager, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.enabled = enabled;
        this.voiceManager = voiceManager;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TwilioAndroidVoipProvider voiceManager = this.voiceManager;
        boolean enabled = this.enabled;
        String mode = this.mode;
        switch (kind) {
            case 0:
                {
                    AppLogger.logInfo("VoiceProvider -> muteCall callId:".concat(mode), null, event -> {
                        event.put("callId", mode);
                        return Unit.INSTANCE;
                    });
                    CallRecord record = voiceManager.findCall(mode);
                    // Muting applies only to an ActiveCall2 state; a pending invite or an unknown
                    // id is ignored and no event is sent.
                    if (record == null || !(record.callState instanceof ActiveCall2)) {
                        return Unit.INSTANCE;
                    }
                    ((ActiveCall2) record.callState).getCall().call.mute(enabled);
                    // MuteCall is emitted only after the call object was muted, and it carries the
                    // requested state.
                    voiceManager.eventBus.emit(new MuteCall(mode, enabled));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CallRecord record = voiceManager.findCall(mode);
                    if (record == null) {
                        return Unit.INSTANCE;
                    }
                    VoiceCallState call = record.callState;
                    // Only a PendingCallInvite is rejected; records in any other state are left
                    // untouched and no event is sent.
                    if (call instanceof PendingCallInvite) {
                        CallInvite invite = ((PendingCallInvite) call).getInvite();
                        // With enabled false or no invite object, the record is still removed and
                        // RejectIncomingCall is still emitted; only the reject call on the invite
                        // is skipped.
                        if (enabled && invite != null) {
                            invite.reject(voiceManager.getContext());
                        }
                        voiceManager.removeCall(mode);
                        voiceManager.eventBus.emit(new RejectIncomingCall(mode));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AppLogger.logInfo("VoiceProvider -> putCallOnHold: callId=" + mode + " isOnHold=" + enabled, null, event -> {
                        event.put("callId", mode);
                        event.put("isOnHold", String.valueOf(enabled));
                        return Unit.INSTANCE;
                    });
                    CallRecord record = voiceManager.findCall(mode);
                    if (record == null) {
                        return Unit.INSTANCE;
                    }
                    VoiceCallState call = record.callState;
                    if (call instanceof ActiveCall2) {
                        ActiveCall2 activeCall = (ActiveCall2) call;
                        // Hold start is stamped with the current time when holding and set to null
                        // when resuming, so enabled=false drops any earlier timestamp.
                        Instant holdStart = enabled ? Clock.System.INSTANCE.now() : null;
                        // ActiveCall2 is rebuilt rather than changed: every value is copied except
                        // the hold flag and the hold start time.
                        ActiveCall2 held = new ActiveCall2(activeCall.getCall(), activeCall.getStartTime(),
                                activeCall.getCallInvite(), activeCall.getDisconnectedLocal(), enabled, holdStart,
                                activeCall.getAudioConfig());
                        // The new state is stored under the same call id in a copied CallRecord
                        // whose other values are kept; unlike mute and reject, this path emits no
                        // event.
                        voiceManager.getCache().statusChannel.putState(mode, new CallRecord(record.roomId, held,
                                record.ringCount, record.digitsSent, record.isSilenced, record.leaveReason));
                        return Unit.INSTANCE;
                    }
                    // Hold requests for a pending invite are ignored.
                    if (call instanceof PendingCallInvite) {
                        return Unit.INSTANCE;
                    }
                    // Any other call state is a fault.
                    throw new NoWhenBranchMatchedException();
                }
            default:
                {
                    AppLogger.logInfo("VoiceProvider -> muteCall roomId=" + mode + " isMuted=" + enabled, null, event -> {
                        event.put("roomId", mode);
                        event.put("isMuted", String.valueOf(enabled));
                        return Unit.INSTANCE;
                    });
                    // The room id is first resolved to a call id. That call is then muted through
                    // a new kind 0 action on the main thread.
                    String callId = voiceManager.findAssociatedCallId(mode);
                    // A room with no associated call leads to no action.
                    if (callId != null) {
                        voiceManager.runOnMainThread(new VoiceCallAction(callId, voiceManager, enabled));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
