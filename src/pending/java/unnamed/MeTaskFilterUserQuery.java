package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * The query takes no variables, so every instance is equal and the hash comes from the Kotlin
 * class.
 */
public final class MeTaskFilterUserQuery implements ViewListener {

    public static final MultiRoleHolder RESPONSE_ADAPTER;
    public static final ResponseField DEFINITION;

    static {
        MeTaskFilterUserDataAdapter dataAdapter = MeTaskFilterUserDataAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.StringAdapter;
        // The data object is read through a nullable wrapper.
        NullableAdapter2 objectAdapter = new NullableAdapter2(dataAdapter, false);
        RESPONSE_ADAPTER = new MultiRoleHolder(objectAdapter);
        GraphQLObjectType queryType = QueryTypeHolder.type;
        queryType.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = MeTaskFilterUserSelections.root;
        selections.getClass();
        // Root field "data" on the query type, with no conditions or arguments.
        DEFINITION = new ResponseField("data", queryType, null, conditions, arguments, selections);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == MeTaskFilterUserQuery.class;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(MeTaskFilterUserQuery.class).hashCode();
    }

    @Override
    public String id() {
        return "28a781aa0432df61830a432523673ddf5ea90dc47358efd804cc8f5d92d2c9da";
    }

    @Override
    public String name() {
        return "MeTaskFilterUser";
    }

    @Override
    public String description() {
        // Query text; name() must stay in step with the operation name written here.
        return "query MeTaskFilterUser { me { id displayName initials pictureUrl } }";
    }

    @Override
    public void serializeVariables(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters) {
        customScalarAdapters.getClass();
    }

    @Override
    public MultiRoleHolder adapter() {
        return RESPONSE_ADAPTER;
    }

    @Override
    public ResponseField definition() {
        return DEFINITION;
    }
}
