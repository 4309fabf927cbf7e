/*
 * Contract for loading data into a callback, with its class, source, cancel and cleanup.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher {
   void cancel();

   void cleanup();

   Class getDataClass();

   DataSource getDataSource();

   void loadData(Priority priority, DataCallback callback);
}
