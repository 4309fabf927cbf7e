/*
 * Lifecycle listener that also receives a ListenerResult through onResult.
 */
package unnamed;

public interface ResultListener2 extends LifecycleListener {
    void onResult(ListenerResult result);
}
