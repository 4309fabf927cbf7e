/*
 * Carries an event time and a boolean to analytics listeners: when invoked with a listener, it
 * forwards both values to one of four static DefaultAnalyticsCollector methods, chosen by
 * eventType.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final boolean flag;
   public final int eventType;

   public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int eventType, boolean flag) {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.flag = flag;
   }

   /**
    * The argument is cast to AnalyticsListener, so any other type fails with ClassCastException.
    * Types 0, 1 and 2 each select their own method, and every other value, negatives included,
    * goes to K.
    */
   @Override
   public final void invoke(Object object) {
      switch (this.eventType) {
         case 0: {
            boolean bl = this.flag;
            AnalyticsListener analyticsListener = (AnalyticsListener) object;
            DefaultAnalyticsCollector.d(this.eventTime, bl, analyticsListener);
            return;
         }
         case 1: {
            boolean bl = this.flag;
            AnalyticsListener analyticsListener = (AnalyticsListener) object;

            DefaultAnalyticsCollector.F(this.eventTime, bl, analyticsListener);
            return;
         }
         case 2: {
            boolean bl = this.flag;
            AnalyticsListener analyticsListener = (AnalyticsListener) object;

            DefaultAnalyticsCollector.v(this.eventTime, bl, analyticsListener);
            return;
         }
         default: {
            boolean bl = this.flag;
            AnalyticsListener analyticsListener = (AnalyticsListener) object;

            DefaultAnalyticsCollector.K(this.eventTime, bl, analyticsListener);
         }
      }
   }
}
