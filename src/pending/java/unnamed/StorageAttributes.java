/*
 * Declares one shared long-typed telemetry attribute key named storage.free, built through
 * TypedAttributeKey.create.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public abstract class StorageAttributes {
    public static final TypedAttributeKey storageFreeKey = TypedAttributeKey.create(AttributeType.LONG, "storage.free");
}
