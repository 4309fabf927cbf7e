/*
 * Runnable that samples a metric with the stored Timer and appends the reading to the sampler's
 * readings, dropping null readings. Both kinds run the same steps, so kind does not change the
 * outcome.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TimerCallbackRunnable implements Runnable {
   public final int kind;
   public final MetricSampler sampler;
   public final Timer timer;

   public TimerCallbackRunnable(MetricSampler sampler, Timer timer, int kind) {
      this.kind = kind;
      this.sampler = sampler;
      this.timer = timer;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            MetricReading reading = this.sampler.sample(this.timer);
            if(reading != null) {
               this.sampler.readings.add(reading);
               return;
            }

            return;
         default:
            MetricReading defaultReading = this.sampler.sample(this.timer);
            if(defaultReading != null) {
               this.sampler.readings.add(defaultReading);
               return;
            }

      }
   }
}
