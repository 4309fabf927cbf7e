/*
 * Callback that receives a SpanAttributes value through its single handle method.
 */
package unnamed;

public interface EventHandler {
    void handle(SpanAttributes attributes);
}
