/*
 * A no-argument action whose behaviour is fixed by actionIndex: it reads or resets the shared
 * state holder and then reports to the callback. Each index expects one kind of state value: a
 * Float or null for 0, a String for 1 and a TextFieldValue for 5, while the other indexes only
 * write false. Pairing an index with the wrong state therefore fails with ClassCastException when
 * the value is read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateActionFunction implements Function0<Unit> {
    /**
     * 0 to 7 pick specific cases; any other value acts like the default and sends
     * TertiaryMenuAction.
     */
    public final int actionIndex;
    public final Function1 callback;
    public final ValueSetter state;

    public StateActionFunction(int actionIndex, ValueSetter state, Function1 callback) {
        this.actionIndex = actionIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionIndex) {
            case 0:
                {
                    Float value = (Float) this.state.getValue();
                    if (value != null) {
                        this.callback.invoke(value);
                    }
                    // Clearing to null after the callback makes the value one-shot: a second
                    // invoke finds null and skips the callback.
                    this.state.setValue(null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The current string, null included, is passed on unchanged, and state is left
                    // as it is.
                    this.callback.invoke((String) this.state.getValue());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // State becomes false before the callback runs, so the callback already sees
                    // false; cases 3, 4, 6, 7 and the default follow the same order with their own
                    // event object.
                    this.state.setValue(Boolean.FALSE);
                    this.callback.invoke(ClearEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.state.setValue(Boolean.FALSE);
                    this.callback.invoke(ResetEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.state.setValue(Boolean.FALSE);
                    this.callback.invoke(CancelEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // A null state value throws NullPointerException here, before the callback
                    // runs.
                    this.callback.invoke(((TextFieldValue) this.state.getValue()).content.text);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.state.setValue(Boolean.FALSE);
                    this.callback.invoke(PrimaryMenuAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    this.state.setValue(Boolean.FALSE);
                    this.callback.invoke(SecondaryMenuAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.state.setValue(Boolean.FALSE);
                    this.callback.invoke(TertiaryMenuAction.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
