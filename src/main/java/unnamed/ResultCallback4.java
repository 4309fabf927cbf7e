/*
 * Callback with two outcomes: onSuccess gets a result and onError gets a failure.
 */
package unnamed;

public interface ResultCallback4 {
    void onError(Throwable throwable);

    void onSuccess(Object value);
}
