/*
 * Maps each Lifecycle.Event ordinal to a fixed case number, ON_CREATE 1 through ON_ANY 7, so a
 * switch can branch on plain ints. Each store has its own try, so a constant missing at runtime
 * leaves its slot 0 instead of stopping the stores after it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap5 {

   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      // Sized by values().length so every ordinal is an index in range; a slot left unassigned
      // stays 0, which no case number uses.
      int[] map = new int[Lifecycle.Event.values().length];

      try {
         map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}

      try {
         map[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}

      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}

      try {
         map[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}

      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}

      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}

      try {
         map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}

      $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
   }
}
