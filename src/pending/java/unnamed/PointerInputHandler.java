/*
 * A pointer-input contract whose default hooks send intercept-cancel and stop to
 * cancelPointerInput, leaving implementers to supply event processing and cancellation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler extends cz5 {
    void cancelPointerInput();

    default long getDefaultPointerKey() {
        // The default key is the shared unset long value, so every implementer without its own key
        // reports that same value.
        int unsetInt = UnsetValues.unsetInt;
        return UnsetValues.unsetLong;
    }

    default boolean interceptsPointerEvents() {
        return false;
    }

    default void onInterceptCancel() {
        this.cancelPointerInput();
    }

    default void onPointerFinished() {
    }

    @Override
    default void onStop() {
        this.cancelPointerInput();
    }

    void processPointerEvent(PointerChangeSet changeSet, PointerEventPass pass, long elapsedTimeMs);
}
