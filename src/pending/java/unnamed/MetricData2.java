/*
 * Describes one metric: name, description, unit, type, scope, resource and data. It counts as
 * empty when the data holds no items.
 */
package unnamed;

import io.opentelemetry.sdk.metrics.data.MetricDataType;

public interface MetricData2 {
    default boolean isEmpty() {
        return this.getData().getItems().isEmpty();
    }

    String getUnit();

    ScopeInfo getScope();

    ResourceInfo getResource();

    CollectionProvider getData();

    String getDescription();

    String getName();

    MetricDataType getType();
}
