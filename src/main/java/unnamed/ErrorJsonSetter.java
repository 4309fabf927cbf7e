/*
 * Records a failure on the Extras object passed to invoke, storing the exception's message under
 * "error" and the held JSON text under "json". As a Kotlin one-argument function, it returns Unit
 * once both attributes are set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorJsonSetter implements Function1 {
    /**
     * Selects the switch branch in invoke; kind 0, kind 1 and any other value all run the same
     * steps.
     */
    public final int kind;
    public final Exception exception;
    public final String json;

    public ErrorJsonSetter(Exception exc, String str, int i) {
        this.kind = i;
        this.exception = exc;
        this.json = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Exception exception = this.exception;
        // Fallback for an exception with no message: an exception built with a null message stores
        // "Unknown error".
        String errorText = "Unknown error";
        String json = this.json;
        switch (i) {
            case 0: {
                // The argument must be an Extras, or the cast throws ClassCastException before any
                // attribute is set.
                Extras extras = (Extras) obj;
                String message = exception.getMessage();
                if (message != null) {
                    errorText = message;
                }
                extras.putAttribute("error", errorText);
                extras.putAttribute("json", json);
                // Returning Unit.INSTANCE meets the Function1 contract for a call made only for
                // its effect.
                return Unit.INSTANCE;
            }
            case 1: {
                Extras extras = (Extras) obj;
                String message = exception.getMessage();
                if (message != null) {
                    errorText = message;
                }
                extras.putAttribute("error", errorText);
                extras.putAttribute("json", json);
                return Unit.INSTANCE;
            }
            default: {
                Extras extras = (Extras) obj;
                String message = exception.getMessage();
                if (message != null) {
                    errorText = message;
                }
                extras.putAttribute("error", errorText);
                extras.putAttribute("json", json);
                return Unit.INSTANCE;
            }
        }
    }
}
