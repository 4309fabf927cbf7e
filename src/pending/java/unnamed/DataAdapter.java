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

public final class DataAdapter implements CacheKeyHolder {
    public static final NullableAdapter ADAPTER;
    public static final CompiledField DESCRIPTOR;

    static {
        UnreadCountDataAdapter data = UnreadCountDataAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ObjectAdapter objectAdapter = new ObjectAdapter(data, false);
        ADAPTER = new NullableAdapter(objectAdapter);
        GraphQLObjectType type = ConversationPaginationSchema.conversationType;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = UnreadCountFields.fields;
        // Root field "data" with no conditions or arguments. Its selections come from
        // UnreadCountFields.
        DESCRIPTOR = new CompiledField("data", type, null, conditions, arguments, selections);
    }

    @Override
    public final NullableAdapter getAdapter() {
        return ADAPTER;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Writes nothing. getClass() only makes a null customScalarAdapters throw.
        customScalarAdapters.getClass();
    }

    @Override
    public final CompiledField getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal because the object carries no state. hashCode is derived from
        // the class so it agrees with equals.
        return obj != null && obj.getClass() == DataAdapter.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataAdapter.class).hashCode();
    }
}
