/*
 * A callback whose behaviour depends on kind, acting on one ChipFieldState. Kind 0 removes the
 * chip passed in, and kind 1 returns a new ChipFieldStateAction built from the target and 5. Every
 * other kind clears the selection when the argument is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1 {
    public final int kind;
    public final ChipFieldState target;

    public DispatchingCallback(ChipFieldState chipFieldState, int kind) {
        this.kind = kind;
        this.target = chipFieldState;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChipFieldState chipFieldState = this.target;
        switch (i) {
            case 0:
                ObservableStringHolder observableStringHolder = (ObservableStringHolder) arg;
                // getClass here only forces a NullPointerException on a null argument before the
                // chip is removed.
                observableStringHolder.getClass();
                chipFieldState.removeChip(observableStringHolder);
                return unit;
            case 1:
                ((NoOpTracker) arg).getClass();
                return new ChipFieldStateAction(chipFieldState, 5);
            default:
                if (((Boolean) arg).booleanValue()) {
                    chipFieldState.selectChip(null);
                }
                return unit;
        }
    }
}
