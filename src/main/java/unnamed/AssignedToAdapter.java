/*
 * Converts a JSON object with a required "id" string and a nullable "assignedTo" object to and
 * from TaskListAssignee. fromJson loops over field names matched against KEYS, fills two locals
 * and builds the result once selectName reports neither key; toJson writes both fields in the same
 * order, with assignedTo going through IdFieldAdapter wrapped in ObjectAdapter. One shared
 * INSTANCE is used, and the adapter keeps no state between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a required "id" and a nullable "assignedTo". It reads into
 * TaskListAssignee.
 */
public final class AssignedToAdapter implements Adapter {
    public static final AssignedToAdapter INSTANCE;
    /**
     * Order matters: selectName returns the position in this list, so 0 means "id" and 1 means
     * "assignedTo".
     */
    public static final List KEYS;

    static {
        AssignedToAdapter assignedToAdapter;
        INSTANCE = assignedToAdapter = new AssignedToAdapter();
        Object[] keyNames = new String[]{"id", "assignedTo"};
        KEYS = CollectionsKt.listOf((Object[])keyNames);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // Calling getClass() on each argument throws NullPointerException at once if that argument
        // is null.
        jsonReader2.getClass();
        keyedConfig.getClass();
        String string = null;
        AssignedTo2 assignRequest = null;
        while (true) {
            int index = jsonReader2.selectName(KEYS);
            // Any index other than 0 or 1 ends reading; if no id was read, missingField is called
            // instead of building a result.
            if (index != 0) {
                if (index != 1) {
                    if (string == null) {
                        Assertions.missingField(jsonReader2, "id");
                        throw null;
                    }
                    return new TaskListAssignee(string, assignRequest);
                }
                IdFieldAdapter assignRequestAdapter = IdFieldAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(assignRequestAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                // NullableAdapter lets a JSON null decode to null; an ApolloGraphQLException from
                // this chain is caught below, which leaves assignedTo null rather than failing the
                // whole object.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
                Object result = null;
                try {
                    result = multiRoleHolder.fromJson(jsonReader2, keyedConfig);
                }
                catch (ApolloGraphQLException apolloGraphQLException) {}
                assignRequest = (AssignedTo2) result;
                continue;
            }
            string = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        object.getClass();
        TaskListAssignee NULL_MARKER = (TaskListAssignee)object;
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, NULL_MARKER.getId());
        jsonWriter2.name("assignedTo");
        IdFieldAdapter assignRequestAdapter = IdFieldAdapter.INSTANCE;
        Adapter jsonAdapter = new ObjectAdapter(assignRequestAdapter, false);
        AssignedTo2 assignedTo = NULL_MARKER.getAssignedTo();
        // This ObjectAdapter has no NullableAdapter around it, so a null assignedTo is written
        // here directly as a JSON null.
        if (assignedTo == null) {
            jsonWriter2.nullValue();
        } else {
            jsonAdapter.toJson(jsonWriter2, keyedConfig, assignedTo);
        }
    }
}
