/*
 * Maps each Lifecycle.Event ordinal to a fixed case number, ON_CREATE as 1 through ON_ANY as 7, so
 * a switch can branch on these numbers; any ordinal not assigned keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Switch table for Lifecycle.Event values
public abstract class LifecycleEventMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      // Each assignment sits in its own NoSuchFieldError guard, so a constant missing at run time
      // leaves only its slot at 0 and the rest of the table still fills.
      try {
         map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
   }
}
