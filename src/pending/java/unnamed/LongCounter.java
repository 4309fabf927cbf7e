/*
 * Counter that only accepts increments of zero or more. add reads the current context and, when
 * the increment passes isNonNegative, sends the increment, the attributes and that context to the
 * recorder. Negative increments are dropped after a rate-limited warning.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LongCounter extends SyncSubscriptionOnInvoke implements CounterRecorder {
   public static final Logger LOGGER = Logger.getLogger(LongCounter.class.getName());
   public final NumericValueSink recorder;
   public final RateLimitedLogger warningLogger;

   public LongCounter(InstrumentDescriptor descriptor, TickSource tickSource, NumericValueSink recorder) {
      super(descriptor, tickSource);
      // Wrapping the shared static logger limits how often repeated negative-value warnings are
      // written.
      this.warningLogger = new RateLimitedLogger(LOGGER);
      this.recorder = recorder;
   }

   @Override
   public final void add(long increment, SortedEntryMap attributes) {
      OtelContext context = OtelContext.current();
      // Zero passes and only values below zero are dropped. For example, add(-3, attrs) logs the
      // warning and records nothing.
      if (!isNonNegative(increment)) {
         return;
      }

      this.recorder.emitLong(increment, attributes, context);
   }

   public final boolean isNonNegative(long value) {
      if (value < 0L) {
         Level level = Level.WARNING;
         StringBuilder builder = new StringBuilder("Counters can only increase. Instrument ");
         // The message names the instrument from its descriptor, so the warning shows which
         // counter received the bad value.
         String message = StringHelpers.appendAndBuild(descriptor.name, " has recorded a negative value.", builder);
         this.warningLogger.log(level, message, null);
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void recordOne() {
      // Counts one event: an increment of 1 with the empty attribute list.
      this.add(1L, AttributeList.EMPTY);
   }
}
