/*
 * Final subclass of PartialDateValue with three constructors, one each for a String, a Temporal
 * and a TemporalSource. Each passes its argument unchanged to the matching super constructor.
 */
package unnamed;

import java.time.temporal.Temporal;

public final class TemporalValue extends PartialDateValue {
   public TemporalValue(String str) {
      super(str);
   }

   public TemporalValue(Temporal temporal) {
      super(temporal);
   }

   public TemporalValue(TemporalSource temporalSource) {
      super(temporalSource);
   }
}
