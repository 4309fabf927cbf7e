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
 * The query takes no variables, so every instance is equal and the hash comes from the Kotlin
 * class.
 */
public final class MeTaskFilterUserQuery implements ViewListener {

    public static final NullableAdapter RESPONSE_ADAPTER;
    public static final CompiledField DEFINITION;

    static {
        MeTaskFilterUserDataAdapter dataAdapter = MeTaskFilterUserDataAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The data object is read through a nullable wrapper.
        ObjectAdapter objectAdapter = new ObjectAdapter(dataAdapter, false);
        RESPONSE_ADAPTER = new NullableAdapter(objectAdapter);
        GraphQLObjectType queryType = QueryTypeHolder.type;
        queryType.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = MeTaskFilterUserSelections.root;
        selections.getClass();
        // Root field "data" on the query type, with no conditions or arguments.
        DEFINITION = new CompiledField("data", queryType, null, conditions, arguments, selections);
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
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        customScalarAdapters.getClass();
    }

    @Override
    public NullableAdapter adapter() {
        return RESPONSE_ADAPTER;
    }

    @Override
    public CompiledField definition() {
        return DEFINITION;
    }
}
