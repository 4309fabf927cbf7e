/*
 * Supplies one of two kinds of objects, and each get() call creates new ones. Kind 0 gives a
 * DispatchingExecutor over a new single-thread executor. Any other kind builds a
 * PrioritySchedulerConfig that maps Priority.DEFAULT, HIGHEST and VERY_LOW to PriorityConfig
 * entries and pairs that map with a BoundedCache clock.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulerConfigProvider implements ValueProvider2 {

   public final int kind;

   public SchedulerConfigProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return new DispatchingExecutor(Executors.newSingleThreadExecutor(), 2);
      default:
         BoundedCache clock = new BoundedCache(14);
         HashMap configs = new HashMap();
         Set flags = Collections.EMPTY_SET;
         PrioritySchedulerConfig config = null;
         if (flags != null) {
            // DEFAULT is given 30000 and 86400000 with the empty flag set; HIGHEST below uses 1000
            // and the same second value.
            PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, flags);
            configs.put(Priority.DEFAULT, defaultConfig);
            if (flags != null) {
               PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, flags);
               configs.put(Priority.HIGHEST, highestConfig);
               if (flags != null) {
                  SchedulerConfig$Flag[] idleFlags = new SchedulerConfig$Flag[1];
                  idleFlags[0] = SchedulerConfig$Flag.DEVICE_IDLE;
                  // VERY_LOW is the only entry that requires DEVICE_IDLE, held in an unmodifiable
                  // one-element set, and it uses 86400000 for both values.
                  Set idleSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
                  if (idleSet != null) {
                     PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, idleSet);
                     configs.put(Priority.VERY_LOW, veryLowConfig);
                     // The map must have a key for every Priority value, or the "Not all
                     // priorities have been configured" message is raised; a new Priority constant
                     // therefore needs an entry here.
                     if (configs.keySet().size() >= Priority.values().length) {
                        new HashMap();
                        config = new PrioritySchedulerConfig(clock, configs);
                     } else {
                        ImageHelper.throwIllegalStateMessage("Not all priorities have been configured");
                     }
                  } else {
                     Preconditions6.throwNullPointer("Null flags");
                  }
               } else {
                  Preconditions6.throwNullPointer("Null flags");
               }
            } else {
               Preconditions6.throwNullPointer("Null flags");
            }
         } else {
            Preconditions6.throwNullPointer("Null flags");
         }
         return config;
      }
   }

}
