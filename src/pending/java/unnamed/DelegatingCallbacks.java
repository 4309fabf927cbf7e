/*
 * Lifecycle listener that disposes its own ManagedValuesStore on resume and on stop, and does
 * nothing on pause.
 */
package unnamed;

public final class DelegatingCallbacks implements LifecycleListener {
  public final ManagedValuesStore store = new ManagedValuesStore();

  @Override
  public void onResume() {
    this.store.dispose();
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onStop() {
    this.store.dispose();
  }
}
