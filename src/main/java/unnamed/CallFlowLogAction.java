/*
 * Builds the logging extras for one call event, choosing what to write by a case index fixed at
 * construction. Every case puts the connection's callId under "callId". Most cases also add the
 * "CALL_FLOW" tag, and case 2 also records an error message saying that hold through Telecom is
 * not supported.
 */
package unnamed;

import com.telmelia.voice.telecom.VoiceConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowLogAction implements Function1 {
    public final int caseIndex;
    public final VoiceConnection telecomCall;

    public CallFlowLogAction(VoiceConnection voiceConnection, int i) {
        this.caseIndex = i;
        this.telecomCall = voiceConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        VoiceConnection voiceConnection = this.telecomCall;
        // The argument must be an Extras instance, or the cast throws ClassCastException.
        Extras extras = (Extras) obj;
        switch (i) {
            case 0:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            // Cases 1 and 3 write only the callId and add no tag.
            case 1:
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 2:
                // The error message is written before the tag and the callId, unlike in the other
                // cases.
                extras.putAttribute("errorMessage", "Telecom integration of hold is not supported");
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 3:
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            // Cases 4 to 10 and any index outside 0 to 10 give the same result as case 0.
            case 4:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 5:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 6:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 7:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 8:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 9:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            case 10:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
            default:
                extras.tags.add("CALL_FLOW");
                extras.putAttribute("callId", voiceConnection.callId);
                return Unit.INSTANCE;
        }
    }
}
