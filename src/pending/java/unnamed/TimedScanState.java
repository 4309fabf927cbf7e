/*
 * An identity scan step that holds a monotonic time mark and an optional index. scan hands the
 * step to its config's transition, and withIndex returns a copy with a new index and the same time
 * mark. The two-argument constructor marks the current moment and leaves the index null.
 */
package unnamed;

import com.stripe.android.identity.states.IdentityScanState$ScanType;

import kotlin.coroutines.Continuation;
import kotlin.time.ComparableTimeMark;
import kotlin.time.TimeSource;

public final class TimedScanState extends IdentityScanStep {
    public ComparableTimeMark timeMark;
    public final Integer index;

    public TimedScanState(IdentityScanState$ScanType scanType, QueryFetcher config, ComparableTimeMark timeMark, Integer index) {
        super(scanType, config, false);
        scanType.getClass();
        // getClass makes a null timeMark fail at once.
        timeMark.getClass();
        this.timeMark = timeMark;
        this.index = index;
    }

    @Override
    public final Object scan(AnalyzerInput input, FaceDetectionResult face, Continuation continuation) {
        return config.transition(this,input,face,continuation);
    }
    public final TimedScanState withIndex(Integer i) {
        // The copy keeps timeMark, so elapsed time is still measured from the original mark.
        return new TimedScanState(scanType, config, timeMark, i);
    }

    public TimedScanState(IdentityScanState$ScanType scanType, QueryFetcher result) {
        this(scanType, result, TimeSource.Monotonic.ValueTimeMark.box_impl(TimeSource.Monotonic.INSTANCE.markNow_z9LOYto()), null);
    }
}
