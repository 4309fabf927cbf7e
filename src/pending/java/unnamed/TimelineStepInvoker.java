/*
 * Captures the arguments for one ComposeUiHelpersKt.showProgressButton call and replays them each
 * time it is invoked with a Composer and an Integer, returning Unit. session, schedule, the three
 * millisecond values, options and flags are fixed at construction and passed unchanged on every
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimelineStepInvoker implements Function2 {
    public final Audio session;
    public final ComposeModifier schedule;
    public final long startMillis;
    public final long endMillis;
    public final long durationMillis;
    public final ProgressButtonOptions options;
    public final int flags;

    public TimelineStepInvoker(Audio session, ComposeModifier schedule, long startMillis,
                               long endMillis, long durationMillis, ProgressButtonOptions options, int unused, int flags) {
        this.session = session;
        this.schedule = schedule;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The Integer argument is only cast and null-checked; its value is never read, and the int
        // passed on comes from ComposeHelpers2.mixBits(1).
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        int mixed = ComposeHelpers2.mixBits(1);
        // Arguments keep the captured order, with composer and the mixed value placed just before
        // flags.
        ComposeUiHelpersKt.showProgressButton(
                this.session,
                this.schedule,
                this.startMillis,
                this.endMillis,
                this.durationMillis,
                this.options,
                composer,
                mixed,
                this.flags
        );
        return Unit.INSTANCE;
    }
}
