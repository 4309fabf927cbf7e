/*
 * Acts as one of two one-argument callbacks, chosen by the constructor used. The first constructor
 * sets mode 0, a focus-state callback that writes value into a MutableSizeState when focused and
 * -1 when not focused if enabled is set. The second sets mode 1, which fills an analytics event
 * for an incoming call with tags, the call id, a readable interruption-filter label and the
 * enabled flag.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigurableLambda implements Function1 {
    public final int mode;
    public final int value;
    public final boolean enabled;
    public final Object target;

    public ConfigurableLambda(int value, boolean z, MutableSizeState mutableSizeState) {
        this.mode = 0;
        this.value = value;
        this.enabled = z;
        this.target = mutableSizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean enabled = this.enabled;
        int value = this.value;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    MutableSizeState mutableSizeState = (MutableSizeState) target;
                    FocusStateImpl focusStateImpl = (FocusStateImpl) obj;
                    // When b() is false and enabled is false, nothing is written, so the state
                    // keeps its last value.
                    if (focusStateImpl.b()) {
                        mutableSizeState.setIntValue(value);
                    } else if (!focusStateImpl.b() && enabled) {
                        mutableSizeState.setIntValue(-1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // target must be an IncomingCallInfo; any other LabelProvider makes the cast
                    // throw ClassCastException.
                    LabelProvider labels = (LabelProvider) target;
                    AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
                    IncomingCallInfo callInfo = (IncomingCallInfo) labels;
                    analyticsEvent.setServiceContext(callInfo.serviceContext);
                    Set tags = analyticsEvent.tags;
                    tags.add("CALL_FLOW");
                    tags.add("CALL_INCOMING");
                    analyticsEvent.putAttribute("callId", callInfo.callId);
                    // Values 1, 2, 3 and 4 map to all, priority, none and alarms; value 3, for
                    // example, gives none, and any other value goes to concatWithInt with unknown(
                    // and ).
                    analyticsEvent.putAttribute("interruptionFilter",
                            value != 1
                            ? value != 2 ? value != 3 ? value != 4 ? CodeHelpers.concatWithInt(value, "unknown(", ")") : "alarms" : "none" : "priority"
                            : "all");
                    // dnd_active holds the enabled flag as the text true or false.
                    analyticsEvent.putAttribute("dnd_active", String.valueOf(enabled));
                    return Unit.INSTANCE;
                }
        }
    }

    public ConfigurableLambda(LabelProvider labelProvider, int i, boolean z) {
        this.mode = 1;
        this.target = labelProvider;
        this.value = i;
        this.enabled = z;
    }
}
