/*
 * A Function0 bound to one ValueSetter, with caseIndex picking a small action. Read cases return
 * the value, demand that it be non-null, peek a RecentItemList or map presence to an OverlayState.
 * Write cases store TRUE, FALSE or the negation of the current Boolean, then return Unit.INSTANCE.
 * Case 0 instead wraps the setter in a new DurationContextElement.
 */
package unnamed;

import com.slack.circuit.overlay.OverlayState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFunction implements Function0 {
    public final int caseIndex;
    public final ValueSetter state;

    public StateFunction(ValueSetter valueSetter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = valueSetter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // The default result for read cases that do not assign one.
        Object result = null;
        ValueSetter valueSetter = this.state;
        switch (caseIndex) {
            case 0:
                // Builds a new DurationContextElement around the setter on every invoke, without
                // reading its value.
                return new DurationContextElement(valueSetter);
            case 1:
                // Cases 1 and 4 require a non-null value. A null value goes to
                // Preconditions5.illegalState with "Required value was null.", then to
                // ResponseHandler.fail.
                Object value = valueSetter.getValue();
                if (value != null) {
                    result = value;
                } else {
                    Preconditions5.illegalState("Required value was null.");
                    ResponseHandler.fail();
                }
                return result;
            case 2:
                // The value must be a RecentItemList, and the top entry's key is returned. A
                // missing top entry or key goes to ImageHelper.illegalState.
                ScreenRecord topScreen = ((RecentItemList) valueSetter.getValue()).peek();
                String key;
                if (topScreen != null && (key = topScreen.key) != null) {
                    return key;
                }
                ImageHelper.illegalState("Navigator must have a top screen at start.");
                return result;
            case 3:
                // Unlike case 2, the peeked entry is returned with no check.
                return ((RecentItemList) valueSetter.getValue()).peek();
            case 4:
                Object otherValue = valueSetter.getValue();
                if (otherValue != null) {
                    result = otherValue;
                } else {
                    Preconditions5.illegalState("Required value was null.");
                    ResponseHandler.fail();
                }
                return result;
            case 5:
                // The only case that checks for a null setter, returning null in that case.
                if (valueSetter != null) {
                    return (List) valueSetter.getValue();
                }
                return result;
            case 6:
                // From 6 on, most cases write a fixed Boolean: TRUE at 6, 8, 10, 15, 17, 19, 22,
                // 25, 26 and 28, and FALSE at 7, 9, 11, 12, 14, 16, 20, 21, 27 and any index above
                // 28 or below 0.
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                // A cast only; a null value is returned as null.
                return (PendingContactFields) valueSetter.getValue();
            case 14:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                // Any non-null value means SHOWING, and null means HIDDEN.
                return valueSetter.getValue() != null ? OverlayState.SHOWING : OverlayState.HIDDEN;
            case 19:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                // true is autoboxed to Boolean.TRUE, the same value the other TRUE cases store.
                valueSetter.setValue(true);
                return Unit.INSTANCE;
            case 23:
                return valueSetter.getValue();
            case 24:
                // Toggles TRUE to FALSE and back. A null value throws NullPointerException on
                // unboxing, and a non-Boolean throws ClassCastException.
                valueSetter.setValue(Boolean.valueOf(!((Boolean) valueSetter.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 25:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                valueSetter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                valueSetter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
