/*
 * Implements Toggleable with atomic writes to one flag, so a change made by enable or disable is
 * visible to readers on any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Holds an enabled flag that starts out set.
public final class RunningFlag implements Toggleable {
   public final AtomicBoolean enabled = new AtomicBoolean(true);

   public RunningFlag(NetworkStates networkStates) {
   }

   @Override
   public final void enable() {
      this.enabled.set(true);
   }

   @Override
   public final void disable() {
      this.enabled.set(false);
   }
}
