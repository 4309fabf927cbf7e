/*
 * Combines several EventWriter instances into one. write fans out to each writer in list order,
 * and entries() reports the union of their field names. The union is computed once in the
 * constructor, so it reflects each writer's entries at construction time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MultiTextMapPropagator implements EventWriter {
    public final List fieldNames;

    public final EventWriter[] propagators;

    public MultiTextMapPropagator(ArrayList propagatorList) {
        int size = propagatorList.size();
        EventWriter[] propagatorArray = new EventWriter[size];
        propagators = propagatorArray;
        propagatorList.toArray(propagatorArray);
        Set fields = new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
            // LinkedHashSet keeps the first-seen order and drops repeats, so entries [a, b] then
            // [b, c] give [a, b, c].
            fields.addAll(propagators[i].entries());
        }
        fieldNames = (List) Collections.unmodifiableList(new ArrayList(fields));
    }

    @Override // unnamed.EventWriter
    public final void write(OtelContext context, Object carrier, KeyValueSink setter) {
        // A null context writes nothing at all, not even through the first writer.
        if (context != null) {
            for (EventWriter textMapPropagator : propagators) {
                textMapPropagator.write(context, carrier, setter);
            }
        }
    }

    @Override // unnamed.EventWriter
    public final Collection entries() {
        return fieldNames;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiTextMapPropagator{textMapPropagators=");
        sb.append(Arrays.toString(propagators));
        sb.append('}');
        return sb.toString();
    }
}
