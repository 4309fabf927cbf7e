/*
 * Holds a singleton instance and a shared static WeakHashMap, whose keys are held only weakly.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
   public static final WeakRegistry INSTANCE = new WeakRegistry();
   public static final WeakHashMap cache = new WeakHashMap();
}
