/*
 * Maps scope info to a configuration: with an empty condition list it returns null, and with any
 * condition present it throws the throwable built by StringUtils.failOnElement. toString renders
 * the conditions for logs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class ScopeConfigurator implements Function<ScopeInfo, Object> {
    public final List conditions;

    public ScopeConfigurator(ArrayList list) {
        this.conditions = list;
    }

    @Override
    public final Object apply(ScopeInfo scopeInfo) {
        Iterator iterator = this.conditions.iterator();
        if (iterator.hasNext()) {
            throw StringUtils.failOnElement(iterator);
        }
        return null;
    }

    @Override
    public final String toString() {
        StringJoiner stringJoiner = new StringJoiner(", ", "ScopeConfiguratorImpl{", "}");
        // Each condition is mapped through TelemetryMapper and joined; if the mapped values are a
        // and b the result is ScopeConfiguratorImpl{conditions=[a,b]}, and an empty list gives
        // conditions=[].
        stringJoiner.add("conditions=" + (String) this.conditions.stream().map(new TelemetryMapper(13)).collect(Collectors.joining(",", "[", "]")));
        return stringJoiner.toString();
    }
}
