/*
 * Deferred analytics event for a ListenerSet. It keeps an event time, a window index, a position,
 * a value and an event type, and when invoked passes them with the listener to a static
 * DefaultAnalyticsCollector method.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventInvoker implements ListenerSet.Event {
   public final int eventType;
   public final long positionMs;
   public final AnalyticsListener.EventTime eventTime;
   public final int windowIndex;
   public final long value;

   public EventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long value, int eventType) {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.windowIndex = windowIndex;
      this.positionMs = positionMs;
      this.value = value;
   }

   public void invoke(Object listener) {
      // Event type 0 goes to q0 and any other value goes to a, with the same arguments in the same
      // order; the constructor takes eventType last.
      switch (eventType) {
         case 0: {
            DefaultAnalyticsCollector.q0(eventTime, windowIndex, positionMs, value, (AnalyticsListener) listener);
            break;
         }
         default: {
            DefaultAnalyticsCollector.a(eventTime, windowIndex, positionMs, value, (AnalyticsListener) listener);
            break;
         }
      }
   }
}
