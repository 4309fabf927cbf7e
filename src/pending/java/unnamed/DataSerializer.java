package unnamed;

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

public final class DataSerializer implements CacheKeyHolder {
    public static final NullableAdapter SCHEMA;
    public static final FieldDescriptor DESCRIPTOR;

    static {
        AssignedToAdapter assignedToAdapter = AssignedToAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        SCHEMA = new NullableAdapter(new ObjectAdapter(assignedToAdapter, false));
        NamedType type = RootQueryType.TYPE;
        type.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = DataSelections.SELECTIONS;
        selections.getClass();
        // Root field "data" on the root query type, with no conditions or arguments. Its
        // selections come from DataSelections.
        DESCRIPTOR = new FieldDescriptor("data", type, null, conditions, arguments, selections);
    }

    @Override
    public NullableAdapter getSchema() {
        return SCHEMA;
    }

    @Override
    public void encode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Writes nothing. The getClass call only forces a null check of the adapters.
        customScalarAdapters.getClass();
    }

    @Override
    public FieldDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public boolean equals(Object object) {
        // All instances are equal, and hashCode returns the class hash to match.
        boolean bl = object != null && object.getClass() == DataSerializer.class;
        return bl;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataSerializer.class).hashCode();
    }
}
