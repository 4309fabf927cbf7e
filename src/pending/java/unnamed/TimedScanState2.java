/*
 * Scan state that records a monotonic start mark when it is built. Each step passes itself to
 * createCall on the inherited field c and ignores the input and transitioner.
 */
package unnamed;

import com.stripe.android.identity.states.IdentityScanState$ScanType;

import kotlin.coroutines.Continuation;
import kotlin.time.ComparableTimeMark;
import kotlin.time.TimeSource;

public final class TimedScanState2 extends yi8 {

   public final ComparableTimeMark startMark;

   public TimedScanState2(IdentityScanState$ScanType type, ScanConfig config) {
      super(type, config, false);
      // A monotonic mark is not affected by wall-clock changes, so later elapsed-time checks
      // against startMark stay consistent.
      TimeSource.Monotonic.ValueTimeMark mark = TimeSource.Monotonic.ValueTimeMark.box_impl(TimeSource.Monotonic.INSTANCE.markNow_z9LOYto());
      type.getClass();
      mark.getClass();
      this.startMark = mark;
   }

   public Object a(s20 input, u20 transitioner, Continuation cont) {
      // The result comes entirely from c.
      return this.c.createCall(this);
   }
}
