/*
 * Returns one of two values chosen by caseId. For a nonzero id, it returns the whole nanoseconds
 * elapsed since the monotonic time mark held in rawValue. For 0, it returns the result of a call
 * given rawValue boxed as a Duration.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.TimeSource;

public final class TimeSupplier implements Function0 {
    public final int caseId;
    public final long rawValue;

    public TimeSupplier(long rawValue, int caseId) {
        this.caseId = caseId;
        this.rawValue = rawValue;
    }

    @Override
    public final Object invoke() {
        return this.caseId != 0 ? Duration.getInWholeNanoseconds_impl(TimeSource.Monotonic.ValueTimeMark.elapsedNow_UwyO8pc_2(this.rawValue)) : androidx.compose.runtime.f.j(Duration.box_impl(this.rawValue));
    }
}
