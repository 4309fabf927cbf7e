package unnamed;

import com.apollographql.apollo.api.NullableAdapter;

import com.telmelia.voice.AndroidContextProvider;
import com.telmelia.voice.TwilioAndroidVoipProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Clock;
import kotlin.time.Instant;

/**
 * Four call actions chosen by kind: 0 mutes by call id, 1 rejects an incoming call, 2 holds or
 * resumes, and any other value mutes by room id. mode holds the call or room id; enabled is the
 * mute, reject or hold flag.
 */
public final class VoiceCallAction implements Function0 {
    public final int kind;
    public final TwilioAndroidVoipProvider voiceManager;
    public final String mode;
    public final boolean enabled;

    /**
     * Argument order alone chooses kind 1 or kind 0, so swapping mode and voiceManager changes the
     * action.
     */
    public VoiceCallAction(TwilioAndroidVoipProvider voiceManager, String mode, boolean enabled) {
        this.kind = 1;
        this.voiceManager = voiceManager;
        this.mode = mode;
        this.enabled = enabled;
    }

    public VoiceCallAction(String mode, TwilioAndroidVoipProvider voiceManager, boolean enabled) {
        this.kind = 0;
        this.mode = mode;
        this.voiceManager = voiceManager;
        this.enabled = enabled;
    }

    /**
     * kind is used as given. Any value outside 0 to 2 selects the room-id mute.
     */
    public VoiceCallAction(String mode, boolean enabled, TwilioAndroidVoipProvider voiceManager, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.enabled = enabled;
        this.voiceManager = voiceManager;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Instant holdStart = null;
        Object result = null;
        TwilioAndroidVoipProvider voiceManager = this.voiceManager;
        boolean enabled = this.enabled;
        String mode = this.mode;
        switch (kind) {
            case 0:
                {
                    LogTree tree = AppLog.root;
                    AppLog.log("VoiceProvider -> muteCall callId:".concat(mode), null, new CallIdLogMessage(mode, 3), 2);
                    CallRecord record = voiceManager.findCall(mode);
                    Unit unit;
                    // An unknown call id is ignored without error.
                    if (record == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        VoiceCall call = record.call;
                        ((ActiveCall) call).handle.call.mute(enabled);
                        // The event is emitted only after the mute call returns.
                        voiceManager.callEvents.emit(new CallMutedEvent(mode, enabled));
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            case 1:
                {
                    CallRecord record = voiceManager.findCall(mode);
                    Unit unit;
                    if (record == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        VoiceCall call = record.call;
                        // Calls that are not incoming are left untouched.
                        if (call instanceof IncomingCall) {
                            // When enabled is false, the platform reject is skipped, but the call
                            // is still removed and the rejected event still emitted.
                            if (enabled) {
                                ContextProvider contextProvider = voiceManager.contextProvider;
                                CallInviteHandle handle = ((IncomingCall) call).handle;
                                AndroidContextProvider androidContextProvider = (AndroidContextProvider) contextProvider;
                                handle.invite.reject(androidContextProvider.context);
                            }
                            voiceManager.removeCall(mode);
                            voiceManager.callEvents.emit(new CallRejectedEvent(mode));
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            case 2:
                {
                    LogTree tree = AppLog.root;
                    AppLog.log("VoiceProvider -> putCallOnHold: callId=" + mode + " isOnHold=" + enabled, null, new CallStateLogMessage(mode, enabled, 3), 2);
                    CallRecord record = voiceManager.findCall(mode);
                    if (record == null) {
                        result = Unit.INSTANCE;
                    } else {
                        VoiceCall call = record.call;
                        if (call != null) {
                            if (call instanceof ActiveCall) {
                                NullableAdapter calls = voiceManager.callStore.calls;
                                ActiveCall activeCall = (ActiveCall) call;
                                if (enabled) {
                                    // A hold start time is recorded only when going on hold;
                                    // resuming stores null.
                                    holdStart = Clock.System.INSTANCE.now();
                                    result = holdStart;
                                }
                                // The stored record is replaced by a copy with the new hold flag
                                // and start time, not changed in place.
                                calls.put(mode, CallRecord.copy(record, ActiveCall.copy(activeCall, enabled, holdStart, 79), 0, null, null, 61));
                                return Unit.INSTANCE;
                            }
                            if (call instanceof IncomingCall) {
                                // An incoming call cannot be held, so nothing changes.
                                return Unit.INSTANCE;
                            }
                        }
                        // A null call or any other call type reaches noWhenBranch.
                        SerializationErrors.noWhenBranch();
                    }
                    return result;
                }
            default:
                {
                    LogTree tree = AppLog.root;
                    AppLog.log("VoiceProvider -> muteCall roomId=" + mode + " isMuted=" + enabled, null, new CallStateLogMessage(mode, enabled, 4), 2);
                    // The room id is first resolved to a call id. That call is then muted through
                    // a new kind 0 action, run by execute.
                    String callId = voiceManager.findCallIdByRoomId(mode);
                    Unit unit;
                    if (callId == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        voiceManager.execute(new VoiceCallAction(callId, voiceManager, enabled));
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
        }
    }
}
