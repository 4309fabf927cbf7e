/*
 * Collects a histogram of frame durations in milliseconds. Each reported frame increments a count
 * in the first SparseIntArray of the shared FrameMetricsState queue. Frames are counted only while
 * bit 0 of its queueIndex is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsCollector implements Window.OnFrameMetricsAvailableListener {
   public final FrameMetricsState collector;

   public FrameMetricsCollector(FrameMetricsState collector) {
      this.collector = collector;
   }

   @Override
   public void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCount) {
      FrameMetricsState collector = this.collector;
      if ((collector.queueIndex & 1) != 0) {
         SparseIntArray durations = ((SparseIntArray[])collector.queue)[0];
         long duration = metrics.getMetric(8);
         if (durations != null) {
            // nanoseconds rounded to whole milliseconds
            int durationMs = (int)((500000L + duration) / 1000000L);
            // Negative durations are not counted.
            if (duration >= 0L) {
               durations.put(durationMs, durations.get(durationMs) + 1);
            }
         }
      }

   }
}
