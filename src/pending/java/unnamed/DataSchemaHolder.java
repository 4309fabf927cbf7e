package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSchemaHolder implements CacheKeyHolder {
    public static final NullableAdapter schema;
    public static final CompiledField dataProperty;

    static {
        ItemSerializer2 serializer = ItemSerializer2.INSTANCE;
        Object defaultAdapter = Adapters.StringAdapter;
        // The schema wraps ItemSerializer2 in a ObjectAdapter with the flag false.
        ObjectAdapter defaultCursorSchema = new ObjectAdapter(serializer, false);
        schema = new NullableAdapter(defaultCursorSchema);
        ConversationPaginationSchema.conversationType.getClass();
        List arguments = CollectionsKt.emptyList();
        List conditions = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        // The "data" field has the conversation type, no arguments, no conditions, and the shared
        // selections.
        dataProperty = new CompiledField("data", ConversationPaginationSchema.conversationType, null, arguments, conditions, DataSchemaSelections.selections);
    }

    @Override
    public final NullableAdapter getSchema() {
        return schema;
    }

    @Override
    public final void encode(JsonWriter params, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Nothing is written. The adapters argument is only null-checked.
        customScalarAdapters.getClass();
    }

    @Override
    public final CompiledField getProperty() {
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
