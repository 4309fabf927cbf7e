package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Every instance equals every other and hashes by its class, so all DataPlugin instances act as
 * one key.
 */
public final class DataPlugin implements CacheKeyHolder {
    public static final MultiRoleHolder schema;

    static {
        PinnedItemSerializer serializer = PinnedItemSerializer.instance;
        ActivityStatusMapper stringAdapter = Adapters.StringAdapter;
        schema = new MultiRoleHolder(new NullableSerializer(serializer, false));
    }

    public static final ResponseField descriptor;

    static {
        GraphQLObjectType type = ConversationPaginationSchema.conversationType;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = PinnedItemSchema.fields;
        // The "data" field of the conversation type, with no conditions or arguments and the
        // pinned item fields as its selections.
        descriptor = new ResponseField("data", type, null, conditions, arguments, selections);
    }

    @Override
    public MultiRoleHolder getSchema() {
        return schema;
    }

    @Override
    public void serialize(JsonWriter2 writer, KeyedConfig config) {
        // Writes nothing; getClass() only throws when config is null.
        config.getClass();
    }

    @Override
    public ResponseField getDescriptor() {
        return descriptor;
    }

    public boolean equals(Object other) {
        return other != null && other.getClass() == DataPlugin.class;
    }

    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DataPlugin.class).hashCode();
    }
}
