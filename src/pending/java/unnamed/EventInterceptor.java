package unnamed;

/**
 * Both hooks return false unless overridden, so an implementer overrides only the ones it handles.
 */
public interface EventInterceptor {
    default boolean isEventHandled(DragItem eventContext) {
        return false;
    }

    default boolean isKeyHandled(PointerChange keyEventContext) {
        return false;
    }
}
