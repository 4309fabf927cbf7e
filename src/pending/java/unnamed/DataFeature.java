package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Every instance is equal to every other, hashes by class, and shares the static policy and
 * schema.
 */
public final class DataFeature implements CacheKeyHolder {
    public static final MultiRoleHolder policy;
    public static final ResponseField schema;

    static {
        DueDateItemAdapter adapter = DueDateItemAdapter.INSTANCE;
        DefaultAdapter defaultAdapter = AdapterDefaults.DEFAULT;
        policy = new MultiRoleHolder(new NullableAdapter2(adapter, false));
        GraphQLObjectType type = DataObjectTypes.TYPE;
        type.getClass();
        List list = CollectionsKt.emptyList();
        List list1 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        // Describes a field named "data" of the shared object type, with two empty lists and the
        // shared column definitions.
        schema = new ResponseField("data", type, null, list, list1, ColumnDefinitions.columns);
    }

    @Override // unnamed.CacheKeyHolder
    public final MultiRoleHolder getPolicy() {
        return policy;
    }

    @Override // unnamed.CacheKeyHolder
    public final void serialize(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig) {
        // Writes nothing. It only throws if keyedConfig is null.
        keyedConfig.getClass();
    }

    @Override // unnamed.CacheKeyHolder
    public final ResponseField getSchema() {
        return schema;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on class, which matches hashCode using the class hash.
        return obj != null && obj.getClass() == DataFeature.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataFeature.class).hashCode();
    }
}
