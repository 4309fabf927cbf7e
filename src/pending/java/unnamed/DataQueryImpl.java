package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Query with no variables: write emits nothing, and all instances are equal.
 */
public final class DataQueryImpl implements CacheKeyHolder {
    @Override
    public void write(JsonWriter2 writer, KeyedConfig config) {
        config.getClass();
    }

    @Override
    public MultiRoleHolder adapter() {
        return ADAPTER;
    }

    @Override
    public ResponseField definition() {
        return DEFINITION;
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so the exact-class check accepts every DataQueryImpl and nothing
        // else.
        return other != null && other.getClass() == DataQueryImpl.class;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same class hash, which keeps hashCode consistent with equals.
        return Reflection.getOrCreateKotlinClass(DataQueryImpl.class).hashCode();
    }

    public static final MultiRoleHolder ADAPTER;
    public static final ResponseField DEFINITION;
    static {
        ReactionGroupsAdapter groupsAdapter = ReactionGroupsAdapter.INSTANCE;
        StringAdapter stringAdapter = Adapters.stringAdapter;
        NullableAdapter2 objectAdapter = new NullableAdapter2((JsonAdapter) groupsAdapter, false);
        ADAPTER = new MultiRoleHolder((JsonAdapter) objectAdapter);
        GraphQLObjectType type = ContactNoteHolder.contactNoteType;
        type.getClass();
        List arguments = CollectionsKt.emptyList();
        List conditions = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = ReactionFieldSchema.rootFields;
        selections.getClass();
        // Root field "data" has no arguments or conditions. Its selections come from
        // ReactionFieldSchema.rootFields.
        DEFINITION = new ResponseField("data", type, (String) null, arguments, conditions, selections);
    }
}
