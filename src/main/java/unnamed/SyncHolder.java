/*
 * Holds one SyncRemoteManager, set at construction and exposed as a final field.
 */
package unnamed;

import com.telmelia.feature.sync.SyncRemoteManager;

public final class SyncHolder {
   public final SyncRemoteManager syncConfig;

   public SyncHolder(SyncRemoteManager syncConfig) {
      this.syncConfig = syncConfig;
   }
}
