/*
 * Function object whose mode chooses between two unrelated actions on its argument. Mode 0 sends a
 * layout object the animation's current packed value minus delayMillis and then invokes its c. Any
 * other mode fills a job log Extras with a sync tag and three timestamps or durations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Clock;
import kotlin.time.Instant;

public final class ScopedInvoker implements Function1 {
    public final int mode;
    public final Object target;
    public final long delayMillis;

    public ScopedInvoker(Object target, long delayMillis, int mode) {
        this.mode = mode;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        long delay = this.delayMillis;
        Object currentTarget = this.target;
        switch (currentMode) {
            case 0: {
                androidx.compose.foundation.lazy.layout.c layoutItem = (androidx.compose.foundation.lazy.layout.c) currentTarget;
                // PackedIntPair.subtract works on the packed pair value read from the animation's
                // e(), with delayMillis as the amount subtracted.
                layoutItem.h(PackedIntPair.subtract(((PackedIntPair) ((androidx.compose.animation.core.a) obj).e()).packedValue, delay));
                layoutItem.c.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Instant instant = (Instant) currentTarget;
                Extras extras = (Extras) obj;
                extras.getClass();
                // Adds the SYNC_REMOTE_JOB tag. It then records the current time, the scheduled
                // Instant held in target, and the delay as a decimal string.
                extras.tags.add("SYNC_REMOTE_JOB");
                extras.putAttribute("currentDate", InstantFormatter.format(Clock.System.INSTANCE.now()));
                extras.putAttribute("scheduleDate", InstantFormatter.format(instant));
                extras.putAttribute("initialDelay", String.valueOf(delay));
                return Unit.INSTANCE;
            }
        }
    }
}
