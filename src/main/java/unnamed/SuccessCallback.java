/*
 * Single-method callback that receives a result as an untyped Object.
 */
package unnamed;

public interface SuccessCallback {

   void onSuccess(Object v);
}
