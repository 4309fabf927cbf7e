/*
 * Wraps a one-argument callback and an Audio as a no-argument function. Each invoke passes one
 * field of the Audio to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardingAction2 implements Function0 {
    // Selects which value of the holder is passed to the callback.
    public final int variant;
    public final Function1 callback;
    public final Audio holder;

    public ForwardingAction2(Function1 function1, Audio audio, int i) {
        this.variant = i;
        this.callback = function1;
        this.holder = audio;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.callback;
        Audio audio = this.holder;
        switch (i) {
            // Variant 0 passes url; every other value, negative ones included, falls to default
            // and passes itemId.
            case 0:
                function1.invoke(audio.url);
                return Unit.INSTANCE;
            default:
                function1.invoke(audio.itemId);
                return Unit.INSTANCE;
        }
    }
}
