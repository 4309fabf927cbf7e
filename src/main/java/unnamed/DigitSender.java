/*
 * Sends dialed digits to a Twilio voice call as a deferred task, in one of two modes fixed by
 * mode. Mode 0 treats callId as a call id: it logs, filters the digits, sends them on the call,
 * stores the running digit string in the cache and emits a SendDigits event. Any other mode treats
 * callId as a room id, resolves that room's call and posts a mode-0 DigitSender for it to the main
 * thread. Both modes return Unit and stop early when a lookup finds nothing.
 */
package unnamed;

import com.telmelia.voice.TwilioAndroidVoipProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DigitSender implements Function0 {

    /**
     * Holds a call id in mode 0 but a room id in every other mode, as the log keys show.
     */
    public final String callId;

    public final String digits;

    public final TwilioAndroidVoipProvider voiceService;

    public final int mode;

    public DigitSender(String callId, String digits, TwilioAndroidVoipProvider voiceService, int mode) {
        this.mode = mode;
        this.callId = callId;
        this.digits = digits;
        this.voiceService = voiceService;
    }

    @Override
    public final Object invoke() {
        Unit result = null;

        switch (this.mode) {
            case 0:
                // Sends the digits straight to the call with this id
                StringBuilder sb = new StringBuilder();
                sb.append("VoiceProvider -> sendDigits callId:");
                sb.append(this.callId);
                sb.append(" digit:");
                sb.append(this.digits);
                AppLogger.logInfo(sb.toString(), null, event -> {
                    event.put("callId", callId);
                    event.put("digit", digits);
                    return Unit.INSTANCE;
                });
                CallRecord it = this.voiceService.findCall(this.callId);

                if (it == null) {
                    result = Unit.INSTANCE;
                } else {

                    // Maps the Unicode asterisk operator U+2217 to ASCII '*' so the filter keeps
                    // it; for example "1∗2-3#" becomes "1*2-3#" and then "1*23#".
                    String normalized = this.digits.replace('\u2217', '*');
                    // Keep only characters that can be sent as tones or pauses
                    StringBuilder filtered = new StringBuilder();

                    int index = 0;

                    int length = normalized.length();
                    while (index < length) {
                        char ch = normalized.charAt(index);
                        if ("0123456789*#w".indexOf(ch) >= 0) {
                            filtered.append(ch);
                        }
                        index++;
                    }

                    String finalDigits = filtered.toString();
                    ((ActiveCall2) it.callState).getCall().call.sendDigits(finalDigits);

                    // The record keeps every digit sent on this call: "12" already sent plus "3#"
                    // gives "123#", stored in a new CallRecord that copies the other fields
                    // unchanged.
                    String combined = it.digitsSent + finalDigits;
                    this.voiceService.getCache().statusChannel.putState(
                            callId,
                            new CallRecord(it.roomId, it.callState, it.ringCount, combined, it.isSilenced, it.leaveReason));
                    // The event carries both the full running string and only the digits just
                    // sent.
                    this.voiceService.eventBus.emit(
                            new SendDigits(callId, it.roomId, combined, finalDigits));

                    result = Unit.INSTANCE;
                }
                return result;
            default:
                // Resolves the call of this room and sends the digits on the main thread
                StringBuilder message = new StringBuilder();
                message.append("VoiceProvider -> sendDigits roomId=");
                message.append(this.callId);
                message.append(" digit=");
                message.append(this.digits);
                AppLogger.logInfo(message.toString(), null, event -> {
                    event.put("roomId", callId);
                    event.put("digit", digits);
                    return Unit.INSTANCE;
                });
                String associatedCallId = this.voiceService.findAssociatedCallId(this.callId);
                if (associatedCallId == null) {
                    result = Unit.INSTANCE;
                } else {
                    // The raw digits are passed on; the mode-0 sender filters them when it runs.
                    this.voiceService.runOnMainThread(
                            new DigitSender(associatedCallId, this.digits, this.voiceService, 0));
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}
