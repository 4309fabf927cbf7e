package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class DataAdapter implements CacheKeyHolder {
    public static final MultiRoleHolder ADAPTER;
    public static final ResponseField DESCRIPTOR;

    static {
        UnreadCountDataAdapter data = UnreadCountDataAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.STRING_ADAPTER;
        ObjectAdapter objectAdapter = new ObjectAdapter(data, false);
        ADAPTER = new MultiRoleHolder(objectAdapter);
        GraphQLObjectType type = ConversationPaginationSchema.conversationType;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = UnreadCountFields.fields;
        // Root field "data" with no conditions or arguments. Its selections come from
        // UnreadCountFields.
        DESCRIPTOR = new ResponseField("data", type, null, conditions, arguments, selections);
    }

    @Override
    public final MultiRoleHolder getAdapter() {
        return ADAPTER;
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters) {
        // Writes nothing. getClass() only makes a null customScalarAdapters throw.
        customScalarAdapters.getClass();
    }

    @Override
    public final ResponseField getDescriptor() {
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
