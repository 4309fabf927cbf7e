/*
 * An EventCallback whose onEvent ignores the error payload and does nothing.
 */
package unnamed;

public final class NoOpListener3 implements EventCallback {
    @Override
    public final void onEvent(ErrorPayload errorPayload) {}
    public NoOpListener3() {}
}
