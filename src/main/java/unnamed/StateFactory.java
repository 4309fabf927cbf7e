/*
 * A no-argument function that creates a TraceableState tied to the given registry, seeded from one
 * field of a DatePickerState2. The variant passed at construction picks the field: 0 takes
 * selectedPresetId, and every other value takes customSelection. The field is read at each invoke,
 * not at construction, so later changes to the state object are seen.
 */
package unnamed;

import com.telmelia.featurev2.datepicker.DatePicker;
import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int variant;
    public final TraceableStateRegistry registry;
    public final DatePickerState2 state;

    public StateFactory(TraceableStateRegistry registry, DatePickerState2 state, int variant) {
        this.variant = variant;
        this.registry = registry;
        this.state = state;
    }

    @Override

    public final Object invoke() {
        int i = this.variant;
        DatePickerState2 datePickerState2 = this.state;
        TraceableStateRegistry traceableStateRegistry = this.registry;
        switch (i) {
            case 0:
                String str = datePickerState2.selectedPresetId;
                // getClass throws a NullPointerException on a null registry, so a missing registry
                // fails here before any state is built.
                traceableStateRegistry.getClass();
                return new TraceableState(str, traceableStateRegistry);
            // Any variant other than 0, such as 1 or 5, lands here and seeds the state with
            // customSelection.
            default:
                DatePicker.Selection datePicker$Selection = datePickerState2.customSelection;
                traceableStateRegistry.getClass();
                return new TraceableState(datePicker$Selection, traceableStateRegistry);
        }
    }
}
