/*
 * Serves as one of two callbacks, chosen by kind, around a text-field state object and an optional
 * onChange. Kind 0 receives an updated TextFieldValueHolder2, sets it on state.a cast to
 * MutableState2, and then forwards it to onChange. Either step is skipped when its target is null.
 * Any other kind adds onChange to state.c and returns ViewRunnable(16, state, onChange); its
 * CacheScope argument is cast but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldCallback implements Function1 {
    public final int kind;
    public final androidx.compose.foundation.text.g state;
    public final Function1 onChange;

    public TextFieldCallback(androidx.compose.foundation.text.g state, Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object o) {
        int kind = this.kind;
        Function1 onChange = this.onChange;
        androidx.compose.foundation.text.g state = this.state;

        switch (kind) {
            case 0: {
                TextFieldValueHolder2 updated = (TextFieldValueHolder2) o;

                // The state is updated before onChange runs, so the listener sees the new value
                // already stored.
                if (state != null) {
                    ((MutableState2) state.a).setValue(updated);
                }

                if (onChange != null) {
                    onChange.invoke(updated);
                }

                return Unit.INSTANCE;
            }

            default: {
                CacheScope scope = (CacheScope) o;
                state.c.add(onChange);

                return new ViewRunnable(16, state, onChange);
            }
        }
    }
}
