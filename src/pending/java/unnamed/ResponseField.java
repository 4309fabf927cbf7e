/*
 * Describes one selected response field: its name, type, optional alias, conditions, arguments and
 * child selections. It can also turn the arguments accepted by a predicate into a map of resolved
 * values, and it picks the key under which the field's value is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ResponseField extends Selection3 {
    
    public final String name;

    public final AppUtils2 type;

    public final String alias;

    public final List conditions;

    public final List arguments;

    public final List selections;

    public ResponseField(
            String name,
            AppUtils2 type,
            String alias,
            List conditions,
            List arguments,
            List selections) {

        // Four constructor parameters are null-checked through getClass, so a null value throws
        // NullPointerException. name and alias are stored without a check, so either may be null.
        type.getClass();
        conditions.getClass();
        arguments.getClass();
        selections.getClass();
        this.name = name;
        this.type = type;
        this.alias = alias;
        this.conditions = conditions;
        this.arguments = arguments;
        this.selections = selections;
    }


    // Maps the names of the arguments accepted by the predicate to their values, resolved against the variables.
    public final Map filterArguments(MapHolder variables, Function1 predicate) {
        ArrayList selected;
        // With no arguments, the method returns an empty map without calling the predicate or the
        // variables resolver.
        if (this.arguments.isEmpty()) {
            return MapsKt.emptyMap();
        } else {
            Iterable argumentItems = (Iterable) this.arguments;
            ArrayList matching = new ArrayList();
            Iterator iterator = argumentItems.iterator();

            Object item;
            Argument argument;
            while (iterator.hasNext()) {
                item = iterator.next();
                argument = (Argument) item;
                if ((Boolean) predicate.invoke(argument)) {
                    Present bar = argument.value;
                    matching.add(item);
                }
            }

            if (matching.isEmpty()) {
                return MapsKt.emptyMap();
            } else {
                selected = matching;
                // The capacity is never below 16. Three matching arguments, for example, still get
                // a 16-slot map.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.j(selected)), 16);
                LinkedHashMap valuesByName = new LinkedHashMap(capacity);

                Pair entry;
                for (iterator = selected.iterator(); iterator.hasNext(); valuesByName.put(entry.getFirst(), entry.getSecond())) {
                    item = iterator.next();
                    // The key is the definition's prefix and the value is the argument's raw
                    // value. If two arguments share a prefix, the later value replaces the earlier
                    // one, and the key keeps its first position in the map.
                    entry = TuplesKt.to(((Argument) item).definition.prefix, ((Argument) item).value.value);
                }

                // Variable references inside the collected values are resolved against variables.
                // The result is null-checked and cast to a Map.
                Object substitutor = CallDiagnosticsUiKt.substituteValues(valuesByName, variables);
                substitutor.getClass();
                return (Map) substitutor;
            }
        }
    }

    /**
     * The alias wins over the name. A field named step with alias completedStep is returned under
     * completedStep, and with no alias it is returned under step.
     */
    public final String responseName() {
        String responseName = this.alias;
        if (responseName == null) {
            responseName = this.name;
        }

        return responseName;
    }
}
