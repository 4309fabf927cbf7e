/*
 * Holds a tag set and an inverted flag, with no behaviour.
 */
package unnamed;

import java.util.Set;

public final class TagFilter2 {
   public final Set tags;
   public final boolean inverted;

   public TagFilter2(Set tags, boolean inverted) {
      this.tags = tags;
      this.inverted = inverted;
   }
}
