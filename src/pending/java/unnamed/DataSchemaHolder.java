package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSchemaHolder implements CacheKeyHolder {
    public static final MultiRoleHolder schema;
    public static final ResponseField dataProperty;

    static {
        ItemSerializer2 serializer = ItemSerializer2.INSTANCE;
        Object defaultAdapter = CommonAdapters.DEFAULT;
        // The schema wraps ItemSerializer2 in a NullableAdapter2 with the flag false.
        NullableAdapter2 defaultCursorSchema = new NullableAdapter2(serializer, false);
        schema = new MultiRoleHolder(defaultCursorSchema);
        ConversationPaginationSchema.conversationType.getClass();
        List arguments = CollectionsKt.emptyList();
        List conditions = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        // The "data" field has the conversation type, no arguments, no conditions, and the shared
        // selections.
        dataProperty = new ResponseField("data", ConversationPaginationSchema.conversationType, null, arguments, conditions, DataSchemaSelections.selections);
    }

    @Override
    public final MultiRoleHolder getSchema() {
        return schema;
    }

    @Override
    public final void encode(JsonWriter2 params, CustomScalarAdapters customScalarAdapters) {
        // Nothing is written. The adapters argument is only null-checked.
        customScalarAdapters.getClass();
    }

    @Override
    public final ResponseField getProperty() {
        return dataProperty;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any non-null DataSchemaHolder.
        return obj != null && DataSchemaHolder.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        // Hashes by class, so every equal instance gets the same hash.
        return Reflection.getOrCreateKotlinClass(DataSchemaHolder.class).hashCode();
    }
}
