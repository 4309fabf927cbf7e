/*
 * Adapts a java.time ZoneId into a kotlinx-datetime TimeZone by way of the superclass.
 */
package unnamed;

import java.time.ZoneId;

public final class ZoneIdHolder extends kotlinx.datetime.TimeZone {
   public ZoneIdHolder(ZoneId id) {
      super(id);
   }
}
