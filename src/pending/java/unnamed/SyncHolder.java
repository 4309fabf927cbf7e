package unnamed;

import com.telmelia.feature.sync.SyncWorkScheduler;

public final class SyncHolder {
   /**
    * Holds the scheduler passed in at construction; it is never reassigned.
    */
   public final SyncWorkScheduler syncConfig;

   public SyncHolder(SyncWorkScheduler syncConfig) {
      this.syncConfig = syncConfig;
   }
}
