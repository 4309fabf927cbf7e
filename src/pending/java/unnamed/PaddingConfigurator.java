/*
 * Fills the record passed in with the label "padding" and the stored amount wrapped as a DpValue;
 * the record itself is changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingConfigurator implements Function1 {
    public final float padding;

    public PaddingConfigurator(float padding) {
        this.padding = padding;
    }

    public final Object invoke(Object obj) {
        TaggedValue3 semantics = (TaggedValue3) obj;
        semantics.label = "padding";
        semantics.value = new DpValue(this.padding);
        return Unit.INSTANCE;
    }
}
