/*
 * Maps each of four UiEvent5 state subtypes to the matching OpenTelemetryAppState. A null argument
 * or any other subtype reaches ControlFlow.unreachable(), and null is returned only if that call
 * returns normally.
 */
package unnamed;

import com.telmelia.opentelemetry.api.OpenTelemetryAppState;

public abstract class AppStateMapper {
    public static final OpenTelemetryAppState toOpenTelemetryAppState(UiEvent5 uiEvent5) {
        if (uiEvent5 != null) {
            if (uiEvent5 instanceof AppForegroundState) {
                return OpenTelemetryAppState.FOREGROUND;
            }
            if (uiEvent5 instanceof AppBackgroundState) {
                return OpenTelemetryAppState.BACKGROUND;
            }
            if (uiEvent5 instanceof AppDestroyedState) {
                return OpenTelemetryAppState.DESTROYED;
            }
            if (uiEvent5 instanceof AppUnknownState) {
                return OpenTelemetryAppState.UNKNOWN;
            }
        }
        ControlFlow.unreachable();
        return null;
    }
}
