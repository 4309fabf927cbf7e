/*
 * Settings contract on top of BaseConfig: pending batches, maximum batch age, an event filter
 * built from a set, a storage directory, tracking consent and an executor.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public interface UploadConfig extends BaseConfig {
    List getPendingBatches();

    long getMaxBatchAge();

    UploadRequest getEventFilter(Set events);

    File getStorageDir();

    TrackingConsent getTrackingConsent();

    ExecutorService getExecutorService();
}
