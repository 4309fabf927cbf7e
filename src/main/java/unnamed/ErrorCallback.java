/*
 * Callback interface with a single method that receives an Exception.
 */
package unnamed;

public interface ErrorCallback {

  void onFailure(Exception e);
}
