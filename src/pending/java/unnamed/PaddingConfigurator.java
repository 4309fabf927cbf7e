package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingConfigurator implements Function1 {
    public final float padding;

    public PaddingConfigurator(float padding) {
        this.padding = padding;
    }

    /**
     * Overwrites any earlier label and value on the passed InspectorInfo, storing padding as a
     * DpValue.
     */
    public final Object invoke(Object obj) {
        InspectorInfo semantics = (InspectorInfo) obj;
        semantics.label = "padding";
        semantics.value = new DpValue(this.padding);
        return Unit.INSTANCE;
    }
}
