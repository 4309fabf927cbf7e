/*
 * Callback2 whose onSuccess discards its argument and does nothing.
 */
package unnamed;

public final class NoOpCallback2 implements Callback2 {
    @Override
    public final void onSuccess(Object result) {}
}
