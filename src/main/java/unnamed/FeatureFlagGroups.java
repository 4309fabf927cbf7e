/*
 * Holds a set of names and a name-to-set map. The map is copied into a LinkedHashMap, which keeps
 * the given iteration order. EMPTY is a shared instance with both collections empty.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class FeatureFlagGroups {
   public final Set names;
   public final LinkedHashMap setsByName;
   public static final FeatureFlagGroups EMPTY;

   public FeatureFlagGroups(Set names, Map setsByName) {
      super();
      this.names = names;
      // Because of the copy, later changes to the caller's map do not show up here. The names set,
      // by contrast, is stored as given. A key that is not a String or a value that is not a Set
      // makes the casts below throw ClassCastException.
      LinkedHashMap copy = new LinkedHashMap();

      for (Map.Entry mapEntry : (Set<Map.Entry>)setsByName.entrySet()) {
         copy.put((String)mapEntry.getKey(), (Set)mapEntry.getValue());
      }

      this.setsByName = copy;
   }

   static {
      FeatureFlagGroups empty = new FeatureFlagGroups(SetsKt.emptySet(), MapsKt.emptyMap());
      EMPTY = empty;
   }
}
