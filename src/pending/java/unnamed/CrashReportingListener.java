/*
 * Pushes bundles into the holder's crashNotifier queue and adds CompositeAdapter instances to the
 * holder's listener list.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class CrashReportingListener implements BundleCallback2 {
  public final StateObserver crashlyticsHolder;

  public CrashReportingListener(StateObserver holder) {
    this.crashlyticsHolder = holder;
  }

  public void addEvent(CompositeAdapter adapter) {
    // The holder itself is the lock, so additions are serialized with any other code that
    // synchronizes on it.
    synchronized (crashlyticsHolder) {
      ((ArrayList) crashlyticsHolder.listeners).add(adapter);
      Object crashlytics = crashlyticsHolder.stateHolder;
      Log.isLoggable("FirebaseCrashlytics", 3);
    }
  }

  @Override
  public void onBundle(Bundle bundle) {
    ((BoundedQueue3) crashlyticsHolder.crashNotifier).offer(bundle);
  }
}
