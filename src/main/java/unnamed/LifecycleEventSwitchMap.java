/*
 * Builds a table indexed by Lifecycle.Event ordinal that maps ON_CREATE, ON_RESUME, ON_PAUSE and
 * ON_DESTROY to 1 through 4, while every other event keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] switchMap = new int[Lifecycle.Event.values().length];
    // Each store sits in its own try, so an event constant that is absent at runtime leaves its
    // slot at 0 without stopping the others.
    try {
      switchMap[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = switchMap;
  }
}
