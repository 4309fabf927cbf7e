/*
 * A zero-argument callback that acts on the value in callbackState according to index. Most
 * indexes send one fixed event object to the Function1 held there and return Unit. Index 13
 * instead reads a String from the holder and parses it into a DobParam, returning it or null. The
 * holder is read each time invoke runs, so invoke uses whatever value it holds at that moment.
 */
package unnamed;

import com.stripe.android.identity.networking.models.DobParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatchFunction implements Function0<Object> {
    /**
     * Valid choices are 0 to 28; any other value, negative included, falls to the default and
     * sends SubmitEvent.
     */
    public final int index;
    /**
     * Holds a Function1 for every index except 13, where it must hold a String; a mismatch fails
     * the cast when invoke runs.
     */
    public final ValueHolder callbackState;

    public CallbackDispatchFunction(ValueHolder valueHolder, int i) {
        this.index = i;
        this.callbackState = valueHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // These three events are hoisted because several indexes share them: 0 and 1 send
        // DismissEvent, 11 and 12 send SaveEvent, and 15 to 17 send ToggleEvent.
        DismissEvent dismissEvent = DismissEvent.INSTANCE;
        SaveEvent saveEvent = SaveEvent.INSTANCE;
        ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
        ValueHolder valueHolder = this.callbackState;
        // Each case returns right after its call, so no case falls through to the next.
        switch (i) {
            case 0:
                ((Function1) valueHolder.getValue()).invoke(dismissEvent);
                return Unit.INSTANCE;
            case 1:
                ((Function1) valueHolder.getValue()).invoke(dismissEvent);
                return Unit.INSTANCE;
            case 2:
                ((Function1) valueHolder.getValue()).invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((Function1) valueHolder.getValue()).invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) valueHolder.getValue()).invoke(NextEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((Function1) valueHolder.getValue()).invoke(SkipEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((Function1) valueHolder.getValue()).invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((Function1) valueHolder.getValue()).invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((Function1) valueHolder.getValue()).invoke(DoneEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((Function1) valueHolder.getValue()).invoke(HelpEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((Function1) valueHolder.getValue()).invoke(EditEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((Function1) valueHolder.getValue()).invoke(saveEvent);
                return Unit.INSTANCE;
            case 12:
                ((Function1) valueHolder.getValue()).invoke(saveEvent);
                return Unit.INSTANCE;
            case 13:
                DobParamCompanion dobParamCompanion = DobParam.Companion;
                String str = (String) valueHolder.getValue();
                DobParam dobParam;
                // Only a String matching DobParam.n is split; anything else gives null, so the
                // caller must accept a null result.
                if (DobParam.n.matches(str)) {
                    // The three constructor arguments come from characters 2–3, characters 0–1 and
                    // the rest from 4 on; for 01021990, should it match, they are 02, 01 and 1990.
                    String substring = str.substring(2, 4);
                    String substring2 = str.substring(0, 2);
                    String substring3 = str.substring(4);
                    dobParam = new DobParam(substring, substring2, substring3);
                } else {
                    dobParam = null;
                }
                // The DobParam is the function's result here, unlike the event cases, which return
                // only Unit.
                return dobParam;
            case 14:
                ((Function1) valueHolder.getValue()).invoke(OpenEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((Function1) valueHolder.getValue()).invoke(toggleEvent);
                return Unit.INSTANCE;
            case 16:
                ((Function1) valueHolder.getValue()).invoke(toggleEvent);
                return Unit.INSTANCE;
            case 17:
                ((Function1) valueHolder.getValue()).invoke(toggleEvent);
                return Unit.INSTANCE;
            case 18:
                ((Function1) valueHolder.getValue()).invoke(CopyEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((Function1) valueHolder.getValue()).invoke(ShareEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((Function1) valueHolder.getValue()).invoke(ExpandEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((Function1) valueHolder.getValue()).invoke(CollapseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                ((Function1) valueHolder.getValue()).invoke(SelectEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((Function1) valueHolder.getValue()).invoke(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((Function1) valueHolder.getValue()).invoke(AddEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((Function1) valueHolder.getValue()).invoke(RemoveEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((Function1) valueHolder.getValue()).invoke(LearnMoreEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((Function1) valueHolder.getValue()).invoke(SettingsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((Function1) valueHolder.getValue()).invoke(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) valueHolder.getValue()).invoke(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
