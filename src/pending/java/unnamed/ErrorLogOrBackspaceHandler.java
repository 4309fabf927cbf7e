/*
 * Implements a one-argument function with two modes, fixed by which constructor ran. Mode 0 copies
 * an HTTP method, a status number, a URL and an error body onto a BotMessage as string attributes.
 * Mode 1 handles a key event for one field of a multi-field code input and returns whether the
 * event was consumed; on backspace in an empty field, it moves focus back and clears the previous
 * digit.
 */
package unnamed;

import android.view.KeyEvent;

import io.ktor.http.HttpMethod;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ErrorLogOrBackspaceHandler implements Function1 {
    /**
     * 0 for the error-log constructor and 1 for the code-input one; the meaning and type of first,
     * second and third depend on it.
     */
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;

    public ErrorLogOrBackspaceHandler(int number, List first, CodeInput second, ValueState third) {
        kind = 1;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        int number = this.number;
        switch (kind) {
            case 0: {
                BotMessage reportError = (BotMessage) object;
                reportError.getClass();
                reportError.putAttribute("method", ((HttpMethod) first).getValue());
                reportError.putAttribute("code", String.valueOf(number));
                reportError.putAttribute("url", (String) second);
                reportError.putAttribute("errorBody", (String) third);
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent keyEvent = ((KeyInput) object).nativeKeyEvent;
                keyEvent.getClass();
                Boolean handled;
                // Backspace on an empty field clears the previous one and moves focus to it
                if (number != 0 && Units.keyEventType(keyEvent) == 2 && keyEvent.getKeyCode() == 67 && ((String) ((ValueProvider8) third).getValue()).length() == 0) {
                    List fields = (List) first;
                    // number is the current field's index; for field 3, this focuses field 2 and
                    // clears digits[2]. Field 0 never reaches here because of the number != 0
                    // check. If the list has no entry at the new index, focus is skipped but the
                    // digit is still cleared.
                    number--;
                    FocusHandle previous = (FocusHandle) CollectionsKt.getOrNull(fields, number);
                    if (previous != null) {
                        try {
                            FocusHandle.requestFocus(previous);
                        } catch (IllegalStateException ignored) {
                            // a failed focus request is ignored
                        }
                    }
                    ((CodeInput) second).digits.set(number, "");
                    handled = Boolean.TRUE;
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
        }
    }

    public ErrorLogOrBackspaceHandler(HttpMethod first, int number, String second, String third) {
        kind = 0;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }
}
