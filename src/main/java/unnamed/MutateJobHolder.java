/*
 * Wraps a coroutine Job in a final field so it can be held and read later.
 */
package unnamed;

import androidx.compose.animation.core.MutatePriority;

import kotlinx.coroutines.Job;

public final class MutateJobHolder {
   public final Job job;

   public MutateJobHolder(Job job) {
      MutatePriority priority = MutatePriority.Default;
      this.job = job;
   }
}
