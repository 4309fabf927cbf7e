/*
 * Apollo query, taking no variables, that fetches me with id, displayName, initials and
 * pictureUrl. The static initializer builds the response adapter once, as MeAdapter3 inside an
 * ObjectAdapter inside an ErrorAwareAdapter. It also builds the root field from the query type and
 * UserFieldSchemas.meFields. adapter and rootField hand back these shared objects, and id, name
 * and document return fixed strings.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MeTaskFilterUserQuery implements Query<ContactProfileWrapper> {

    public static final ErrorAwareAdapter RESPONSE_ADAPTER;
    public static final CompiledField DEFINITION;

    static {
        MeAdapter3 dataAdapter = MeAdapter3.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ObjectAdapter objectAdapter = new ObjectAdapter(dataAdapter, false);
        // Response parsing passes through ErrorAwareAdapter first, which wraps the ObjectAdapter
        // around MeAdapter3; every call to adapter returns this same object.
        RESPONSE_ADAPTER = new ErrorAwareAdapter(objectAdapter);
        ObjectType queryType = ContactDirectives.QUERY_TYPE;
        queryType.getClass();
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = UserFieldSchemas.meFields;
        selections.getClass();
        // The root field is named data, with null as its third argument and with empty conditions
        // and arguments; its selection set is meFields.
        DEFINITION = new CompiledField("data", queryType, null, conditions, arguments, selections);
    }

    @Override
    public boolean equals(Object obj) {
        // With no variables, instances have nothing to compare, so all MeTaskFilterUserQuery
        // objects are equal by class and a null argument gives false.
        return obj != null && obj.getClass() == MeTaskFilterUserQuery.class;
    }

    @Override
    public int hashCode() {
        // Hashes the Kotlin class object, so every instance gets the same value, consistent with
        // the class-only equals.
        return Reflection.getOrCreateKotlinClass(MeTaskFilterUserQuery.class).hashCode();
    }

    @Override
    public String id() {
        // Fixed operation id, returned unchanged for every instance.
        return "28a781aa0432df61830a432523673ddf5ea90dc47358efd804cc8f5d92d2c9da";
    }

    @Override
    public String name() {
        return "MeTaskFilterUser";
    }

    @Override
    public String document() {
        return "query MeTaskFilterUser { me { id displayName initials pictureUrl } }";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        // Writes nothing because the query declares no variables; only customScalarAdapters is
        // null-checked, and jsonWriter is left untouched.
        customScalarAdapters.getClass();
    }

    @Override
    public ErrorAwareAdapter adapter() {
        return RESPONSE_ADAPTER;
    }

    @Override
    public CompiledField rootField() {
        return DEFINITION;
    }
}
