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

/**
 * Describes the response field "data" with no conditions or arguments. Its selections come from
 * DataObjectSelections.
 */
public final class DataObjectSerializer implements CacheKeyHolder {
    public static final NullableAdapter serializer;
    public static final CompiledField descriptor;

    static {
        ConversationAdapter2 conversationAdapter = ConversationAdapter2.INSTANCE;
        BuiltInAdapter builtInAdapter = Adapters.StringAdapter;
        ObjectAdapter nullableAdapter = new ObjectAdapter(conversationAdapter, false);
        serializer = new NullableAdapter(nullableAdapter);
        FieldType fieldType = DataObjectTypes.type;
        fieldType.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = DataObjectSelections.selections;
        selections.getClass();
        descriptor = new CompiledField("data", fieldType, null, conditions, arguments, selections);
    }

    @Override
    public NullableAdapter getSerializer() {
        return DataObjectSerializer.serializer;
    }

    @Override
    public void encode(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig) throws IOException {
        keyedConfig.getClass();
    }

    @Override
    public CompiledField getDescriptor() {
        return DataObjectSerializer.descriptor;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == DataObjectSerializer.class;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataObjectSerializer.class).hashCode();
    }
}
