/*
 * Callback that receives either the successful result object or the Throwable of the failure.
 */
package unnamed;

public interface ResultCallback2 {

    void onSuccess(Object data);

    void onFailure(Throwable error);
}
