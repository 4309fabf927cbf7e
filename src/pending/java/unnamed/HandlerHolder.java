/*
 * Stores the EventHandler given at construction in a final field.
 */
package unnamed;

public final class HandlerHolder {
    public final EventHandler handler;

    public HandlerHolder(HandlerScope handlerScope, EventHandler eventHandler) {
        this.handler = eventHandler;
    }
}
