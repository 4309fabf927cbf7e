/*
 * Function0 in which kind 0 builds a new PhoneAccountHandle on each call, naming
 * VoiceConnectionService with owner.guard as the Context and a fixed id; any other kind returns
 * owner.value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccountHandle;

import com.telmelia.voice.telecom.VoiceConnectionService;

import kotlin.jvm.functions.Function0;

public final class PhoneAccountHandleProvider implements Function0 {
    public final int kind;
    public final SwitchableHolder owner;

    public PhoneAccountHandleProvider(SwitchableHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SwitchableHolder owner = this.owner;
        switch (kind) {
            case 0:
                // owner.guard must be a Context, or the cast throws ClassCastException.
                return new PhoneAccountHandle(new ComponentName((Context) owner.guard, VoiceConnectionService.class),
                        "AcmeDialer");
            default:
                return owner.value;
        }
    }
}
