/*
 * Session contract whose implementers supply the state, snapshot, holder, item updates and
 * release. The defaults derive getSource from createState, report emptiness from its status and
 * return a fixed default config. The setters and onReset do nothing by default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface DataSourceSession extends ResultProvider, Session {
   CameraRequest createState();

   SnapshotData getSnapshot();

   PlayerCallbacks getHolder();

   void addAll(Collection items);

   void setItems(ArrayList items);

   ListenableFuture release();

   @Override
   default CameraRequest getSource() {
      return this.createState();
   }

   default void setOptions(CameraConfig options) {
   }

   default CameraConfig getConfig() {
      return ProvidersHolder.DEFAULT_PROVIDER;
   }

   default void setEnabled(boolean enabled) {
   }

   default boolean isEmpty() {
      // Empty means a status of exactly 0 on the source, which comes from createState through
      // getSource.
      return this.getSource().getStatus() == 0;
   }

   default void onReset() {
   }

   default boolean isSupported() {
      return true;
   }

   default void setVisible(boolean visible) {
   }
}
