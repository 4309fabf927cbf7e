package unnamed;
import com.apollographql.apollo.api.CompiledNamedType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataSerializer implements CacheKeyHolder {
    public static final MultiRoleHolder SCHEMA;
    public static final FieldDescriptor DESCRIPTOR;

    static {
        AssignedToAdapter assignedToAdapter = AssignedToAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        SCHEMA = new MultiRoleHolder(new NullableAdapter2(assignedToAdapter, false));
        CompiledNamedType type = RootQueryType.TYPE;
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
    public MultiRoleHolder getSchema() {
        return SCHEMA;
    }

    @Override
    public void encode(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters) {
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
