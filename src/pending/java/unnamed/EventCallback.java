/*
 * Listener interface whose one method receives an ErrorPayload.
 */
package unnamed;

public interface EventCallback {
    void onEvent(ErrorPayload payload);
}
