/*
 * Declares loading a List for an Interval and applying an update given a double, an Interval and
 * an OtelContext.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
   List loadItems(Interval interval);

   void applyUpdate(double operations, Interval timeSpan, OtelContext traceContext);
}
