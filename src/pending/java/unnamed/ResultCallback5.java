/*
 * Callback with a success path that receives a LifecycleProvider and separate failure and cancel
 * paths.
 */
package unnamed;

public interface ResultCallback5 {

  void onResult(LifecycleProvider provider);

  void onFailure(Object reference);

  void onCancel(Object reference);
}
