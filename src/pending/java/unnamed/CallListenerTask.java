/*
 * Runnable that, when run, passes its stored call and listener to one of two static CallInvite
 * methods chosen by action: 0 calls b, and any other value calls a.
 */
package unnamed;

import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;

public final class CallListenerTask implements Runnable {
    public final Call call;
    public final Call.Listener listener;
    public final int action;

    public CallListenerTask(Call call, Call.Listener listener, int action) {
        this.action = action;
        this.call = call;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                CallInvite.b(call, listener);
                break;
            default:
                CallInvite.a(call, listener);
                break;
        }
    }
}
