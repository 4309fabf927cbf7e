/*
 * Packages one load event's time, load info and media data so ExoPlayer's ListenerSet can deliver
 * it to each AnalyticsListener. eventType picks which DefaultAnalyticsCollector static helper
 * receives the three values and the listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventNotifier implements ListenerSet.Event {
   /**
    * Read in invoke: 0 and 1 have their own helpers, and every other value, negatives included,
    * goes to the third.
    */
   public final int eventType;
   public final AnalyticsListener.EventTime eventTime;
   public final LoadEventInfo loadEventInfo;
   public final MediaLoadData mediaLoadData;

   /**
    * eventType comes last in the parameter list but is fixed for the instance's life, so one
    * notifier always dispatches the same way.
    */
   public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.loadEventInfo = loadEventInfo;
      this.mediaLoadData = mediaLoadData;
   }

   @Override
   public final void invoke(Object value) {
      switch (eventType) {
      case 0: {
         MediaLoadData mediaLoadData = this.mediaLoadData;
         // ListenerSet hands each listener over as Object, so this cast requires that only
         // AnalyticsListener instances receive this event.
         AnalyticsListener listener = (AnalyticsListener) value;
         DefaultAnalyticsCollector.r(eventTime, loadEventInfo, mediaLoadData, listener);
         return;
      }
      case 1: {
         MediaLoadData mediaLoadData = this.mediaLoadData;
         AnalyticsListener listener = (AnalyticsListener) value;
         DefaultAnalyticsCollector.x(eventTime, loadEventInfo, mediaLoadData, listener);
         return;
      }
      default: {
         MediaLoadData mediaLoadData = this.mediaLoadData;
         AnalyticsListener listener = (AnalyticsListener) value;
         DefaultAnalyticsCollector.g(eventTime, loadEventInfo, mediaLoadData, listener);
         return;
      }
      }
   }
}
