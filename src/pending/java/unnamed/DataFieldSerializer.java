/*
 * Cache key holder for a data field. At class load it builds a ResponseAdapter over
 * DataFieldAdapter and a SchemaField named data, and every instance exposes these same two values.
 * Equality is decided by class alone, so all instances are interchangeable.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataFieldSerializer implements CacheKeyHolder {
    public static final ResponseAdapter serializer;
    public static final SchemaField descriptor;

    static {
        DataFieldAdapter dataFieldAdapter = DataFieldAdapter.INSTANCE;
        ActivityStatusMapper activityStatusMapper = BuiltInAdapters.stringAdapter;
        ObjectJsonAdapter objectJsonAdapter = new ObjectJsonAdapter(dataFieldAdapter, false);
        serializer = new ResponseAdapter(objectJsonAdapter);
        ObjectTypeDefinition objectType = DataObjectTypes.INSTANCE;
        objectType.getClass();
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = DataSelections.selections;
        // DataSelections.selections must be initialized and non-null by this point, or this check
        // throws during class initialization.
        selections.getClass();
        descriptor = new SchemaField("data", objectType, null, emptyList, emptyList2, selections);
    }

    @Override
    public final ResponseAdapter getSerializer() {
        return serializer;
    }

    @Override
    public final void encode(JsonWriter2 jsonWriter2, ScalarAdapters customScalarAdapters) {
        // encode writes nothing to the writer; it only null-checks the adapters.
        customScalarAdapters.getClass();
    }

    @Override
    public final SchemaField getDescriptor() {
        return descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, and hashCode hashes the shared Kotlin class object, so
        // equal instances always have equal hashes.
        return obj != null && obj.getClass() == DataFieldSerializer.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataFieldSerializer.class).hashCode();
    }
}
