/*
 * Turns callbacks into events on a BatteryState's eventSink. Kind 0 ignores its argument, sends
 * InitialEvent.INSTANCE and returns a new EffectResult. Any other kind sends a ToggledEvent with
 * its Boolean argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1 {
    public final int kind;
    public final BatteryState holder;

    public ToggleCallback(BatteryState batteryState, int kind) {
        this.kind = kind;
        this.holder = batteryState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        BatteryState batteryState = this.holder;
        switch (kind) {
            case 0:
                batteryState.eventSink.invoke(InitialEvent.INSTANCE);
                return new EffectResult();
            default:
                // Unboxing needs a non-null Boolean; null throws before any event is sent.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                batteryState.eventSink.invoke(new ToggledEvent(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
