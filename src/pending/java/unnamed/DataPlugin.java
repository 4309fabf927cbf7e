package unnamed;

import com.apollographql.apollo.api.CompiledField;

import com.apollographql.apollo.api.Adapter;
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
 * Every instance equals every other and hashes by its class, so all DataPlugin instances act as
 * one key.
 */
public final class DataPlugin implements CacheKeyHolder {
    public static final NullableAdapter schema;

    static {
        PinnedItemSerializer serializer = PinnedItemSerializer.instance;
        Adapter stringAdapter = Adapters.StringAdapter;
        schema = new NullableAdapter(new ObjectAdapter(serializer, false));
    }

    public static final CompiledField descriptor;

    static {
        GraphQLObjectType type = ConversationPaginationSchema.conversationType;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = PinnedItemSchema.fields;
        // The "data" field of the conversation type, with no conditions or arguments and the
        // pinned item fields as its selections.
        descriptor = new CompiledField("data", type, null, conditions, arguments, selections);
    }

    @Override
    public NullableAdapter getSchema() {
        return schema;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config) throws IOException {
        // Writes nothing; getClass() only throws when config is null.
        config.getClass();
    }

    @Override
    public CompiledField getDescriptor() {
        return descriptor;
    }

    public boolean equals(Object other) {
        return other != null && other.getClass() == DataPlugin.class;
    }

    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataPlugin.class).hashCode();
    }
}
