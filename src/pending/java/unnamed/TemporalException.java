/*
 * Subclass of PartialDateValue with no state of its own; each constructor passes its argument to
 * the matching superclass constructor.
 */
package unnamed;

import java.time.temporal.Temporal;

public final class TemporalException extends PartialDateValue {
   public TemporalException(Temporal temporal) {
      super(temporal);
   }

   public TemporalException(String text) {
      super(text);
   }

   public TemporalException(TemporalSource source) {
      super(source);
   }
}
